/*
 * Hosts a BasicInfoFragment for editing a client record's general info and connects it to an
 * EditBasicInfoPresenter. getFragment creates the fragment. onCreate builds the presenter from the
 * activity's DI component and hands it that fragment as its view, so the fragment must exist
 * before onCreate finishes. Each onResume loads the record through the interactor, and LoadFunc
 * handles the result. Tapping Save validates the fragment, copies its fields into the presenter's
 * ElriTec and saves it, with SaveFunc handling the result. Both subscriptions go into the
 * presenter's subscription collection, which onPause clears.
 */
package app.coach.client.bank.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.activity.rest.update.DependencyFactory;

import rx.Subscription;

import strength.editor.listeners.ContentResizer;
import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.coach.client.bank.presenter.EditBasicInfoPresenter;
import app.coach.client.bank.presenter.LoadFunc;
import app.coach.client.bank.presenter.SaveFunc;
import app.elritec.ElriTec;
import app.clientform.basicinfo.BasicInfoFragment;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.data.auth.AuthProvider;
import app.di.component.ActivityComponent;
import app.fitness.base.BaseToolbarActivity;
import app.fitness.units.Timestamp;
import app.progress.detail.model.DateFormatter;
import app.workout.model.Language;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

import com.stepstone.stepper.Step;

public final class EditBasicInfoActivity extends BaseToolbarActivity {

    /**
     * Built in onCreate and read by every later callback; each read throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public EditBasicInfoPresenter presenter;

    /**
     * Set by getFragment and given to the presenter as its view in onCreate; the save handler
     * reads the form fields back by casting the presenter's view to this type.
     */
    public BasicInfoFragment clientBasicInfoFragment;
    /**
     * Map from view id to looked-up View, created on first use by _$_findCachedViewById.
     */
    public HashMap cachedViews;

    /**
     * Callers start this screen with companion.createIntent(context).
     */
    public static final EditBasicInfoActivityLauncher companion = new EditBasicInfoActivityLauncher(null);

    public static final class EditBasicInfoActivityLauncher {
        public EditBasicInfoActivityLauncher(DefaultConstructorMarker marker) {
        }


        /**
         * Builds an explicit Intent with no extras; this activity reads none, and the record to
         * edit is loaded in onResume. A null context fails the parameter check and throws.
         */
        public final Intent createIntent(Context context){
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, EditBasicInfoActivity.class);
        }
    }


    @Override
    public Fragment getFragment() {
        // Each call replaces the stored fragment with a new one; onCreate binds whichever instance
        // is stored when it reaches that step.
        clientBasicInfoFragment = new BasicInfoFragment();
        BasicInfoFragment basicInfoFragment = clientBasicInfoFragment;
        if (basicInfoFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientBasicInfoFragment");
            throw null;
        }
        return basicInfoFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityComponent activityComponent;
        super.onCreate(bundle);

        // Built only for its effect on this activity; the instance is not kept.
        new ContentResizer(this);
        // This component supplies the auth provider and the edit interactor used below.
        activityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        // Only asserts that the component returns a non-null base dependency; the value itself is
        // not kept.
        Preconditions.checkNotNull(activityComponent.getApplicationComponent().baseDependency(), "Cannot return null from a non-@Nullable component method");
        AuthProvider authProvider = activityComponent.getApplicationComponent().authProvider();
        Preconditions.checkNotNull(authProvider, "Cannot return null from a non-@Nullable component method");
        // authProvider is a field declared outside this class, filled here from the application
        // component.
        this.authProvider = authProvider;

        // The presenter gets the interactor for load and save, and a DateFormatter that turns the
        // chosen birth date into text on save.
        EditBasicInfoPresenter tempPresenter = new EditBasicInfoPresenter();
        tempPresenter.setEditElriTecInteractor(activityComponent.getEditElriTecInteractor());
        tempPresenter.setDateFormatter(new DateFormatter());
        presenter = tempPresenter;

        // toolbar is inherited; the cancel button is set on it before the action bar title is set.
        displayCancel(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws NullPointerException if no support action bar is installed.
        if (supportActionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(supportActionBar, "supportActionBar!!");
        supportActionBar.setTitle(getString(R.string.client_info_general_info));

        setNavigationBarColor(R.color.white);

        EditBasicInfoPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Must already hold the fragment from getFragment, or this throws; the presenter then uses
        // that fragment as its view.
        BasicInfoFragment basicInfoFragment = this.clientBasicInfoFragment;
        if (basicInfoFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientBasicInfoFragment");
            throw null;
        }
        presenter.setView(basicInfoFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        // Inflates the menu that holds the menu_save item handled below.
        getMenuInflater().inflate(R.menu.menu_edit_data, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");

        // Save returns true even when validation fails, so the tap is consumed and never reaches
        // super.
        if (menuItem.getItemId() == R.id.menu_save) {

            EditBasicInfoPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // The stored fragment is used here as a stepper Step so that verifyStep can validate
            // the form.
            Step view = presenter.getView();
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }

            // Fields are copied and saved only when view.verifyStep() returns null; otherwise the tap is
            // consumed with no save.
            if (view.verifyStep() == null) {

                // fill in coach client;

                ElriTec elriTec = presenter.getElriTec();
                // presenter.getElriTec() must already be non-null when Save is tapped; if no
                // record is held yet, each access below throws
                // UninitializedPropertyAccessException.
                if (elriTec == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                EditView view2 = presenter.getView();
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }

                // The ElriTec and the view are fetched again from the presenter before each field,
                // and every copy goes onto whatever object getElriTec returns.
                elriTec.gender = ((BasicInfoFragment)view2).getGender();

                ElriTec elriTec2 = presenter.getElriTec();
                if (elriTec2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                EditView view3 = presenter.getView();
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                elriTec2.firstname = ((BasicInfoFragment)view3).getFirstName();

                ElriTec elriTec3 = presenter.getElriTec();
                if (elriTec3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                EditView view4 = presenter.getView();
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                elriTec3.lastname = ((BasicInfoFragment)view4).getLastName();

                EditView view5 = presenter.getView();
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // With no birth date chosen, str2 stays null and birthday is set to null.
                Date date = ((BasicInfoFragment)view5).getBirthDate();
                String str2 = null;
                if (date != null) {
                    DateFormatter dateFormatter = presenter.getDateFormatter();
                    if (dateFormatter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
                        throw null;
                    }
                    // The date is turned into millis, wrapped as a Timestamp and formatted with
                    // the fixed hyphenated pattern in the device's supported locale; this needs
                    // the DateFormatter that onCreate set.
                    DateFormatter.DateFormat dateFormat = DateFormatter.DateFormat._01_01_1970_HYPHENATED;
                    Timestamp timestamp = Timestamp.fromMillis(date.getTime());
                    Intrinsics.checkExpressionValueIsNotNull(timestamp, "Timestamp.fromMillis(birthdayDate.time)");
                    Locale unit_test_locale = Language.getSupportedDeviceLocale();
                    Intrinsics.checkExpressionValueIsNotNull(unit_test_locale, "Language.getSupportedDeviceLocale()");
                    str2 = dateFormatter.format(dateFormat, timestamp, unit_test_locale);
                }
                ElriTec elriTec4 = presenter.getElriTec();
                if (elriTec4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                // Assigned even when str2 is null, which overwrites any earlier birthday.
                elriTec4.birthday = str2;

                EditView view6 = presenter.getView();
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }

                // elriTec4, the object fetched above for the birthday, also takes the email.
                elriTec4.email = ((BasicInfoFragment)view6).getEmail();

                ElriTec elriTec5 = presenter.getElriTec();
                if (elriTec5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                EditView view7 = presenter.getView();
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                elriTec5.phoneMobile = ((BasicInfoFragment)view7).getPhoneNumber();

                ElriTec elriTec6 = presenter.getElriTec();
                if (elriTec6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                EditView view8 = presenter.getView();
                if (view8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Only the language code of the chosen locale is stored; for example, a locale
                // with language de and country AT stores de.
                Locale locale = ((BasicInfoFragment)view8).getSelectedLocale();
                elriTec6.setLanguage(locale.getLanguage());

                // save stuff
                EditElriTecInteractor editElriTecInteractor = presenter.getEditElriTecInteractor();
                if (editElriTecInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editElriTecInteractor");
                    throw null;
                }
                ElriTec elriTec7 = presenter.getElriTec();
                if (elriTec7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                // saveElriTec's result goes to SaveFunc for this presenter, and the subscription
                // is tracked so that onPause can clear it.
                Subscription subscription = ViewUtils.subscribe(editElriTecInteractor.saveElriTec(elriTec7), new SaveFunc(presenter));
                presenter.getSubscriptions().add(subscription);
            }
            return true;
        }


        // Home runs onBackPressed and then still falls through to super, which also receives the
        // item.
        if (menuItem.getItemId() == android.R.id.home){
            // Respond to the action bar's Up/Home button
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // Clears the load and save subscriptions added since the last resume, including one for a
        // save that is still pending.
        super.onPause();
        EditBasicInfoPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.getSubscriptions().clear();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Rebuilds the options menu each time the screen comes back to the front.
        invalidateOptionsMenu();

        EditBasicInfoPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        EditElriTecInteractor editElriTecInteractor = presenter.getEditElriTecInteractor();
        if (editElriTecInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editElriTecInteractor");
            throw null;
        }
        // The record is loaded on every resume, not only on first create; LoadFunc receives the
        // result for the presenter.
        Subscription subscription = ViewUtils.subscribe(editElriTecInteractor.loadElriTec(), new LoadFunc(presenter));
        presenter.getSubscriptions().add(subscription);

    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The cache map is created on the first lookup.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        // A missing id stores null, and since get then returns null again, that id goes through
        // findViewById on every call.
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Does nothing if no lookup has created the map yet.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

}
