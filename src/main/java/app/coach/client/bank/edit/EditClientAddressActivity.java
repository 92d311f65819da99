/*
 * Edits a client record's address on its own layout, with the activity serving as the
 * EditClientAddressPresenter's view. onCreate inflates the layout, builds the presenter with the
 * interactor from the DI component and sets up the toolbar. Each onResume loads the record, and
 * LoadAddressFunc handles the result. Tapping Save copies five address form fields into the
 * presenter's ElriTec and saves it with SaveAddressFunc, without any validation step. The
 * presenter holds the load and save subscriptions, and onPause clears them.
 */
package app.coach.client.bank.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.activity.rest.update.DependencyFactory;
import app.elritec.ElriTec;
import app.di.component.ActivityComponent;
import app.resources.ids.ViewIds;

import rx.Subscription;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.address.ElriTecAddressForm;

import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.coach.client.bank.presenter.EditClientAddressPresenter;
import app.coach.client.bank.presenter.LoadAddressFunc;
import app.coach.client.bank.presenter.SaveAddressFunc;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.common.base.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditClientAddressActivity extends BaseActivity implements EditClientAddressPresenter.EditClientAddressView {

    /**
     * Created in onCreate; the other callbacks throw UninitializedPropertyAccessException if it is
     * still null.
     */
    public EditClientAddressPresenter presenter;
    /**
     * View-by-id cache behind _$_findCachedViewById, so toolbar and address form lookups after the
     * first one come from the map.
     */
    public HashMap cachedViews;


    public static final class EditClientAddressActivityLauncher {
        public EditClientAddressActivityLauncher(DefaultConstructorMarker marker) {
        }


        /**
         * Builds an explicit Intent with no extras; the record is loaded through loadElriTec in
         * onResume.
         */
        public final Intent createIntent(Context context){
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, EditClientAddressActivity.class);
        }
    }

    public static final EditClientAddressActivityLauncher companion = new EditClientAddressActivityLauncher(null);

    @Override
    public ElriTecAddressForm getAddressData() {
        // Finds the form in the inflated layout, so this works only after setContentView in
        // onCreate; a null result fails the check and throws.
        ElriTecAddressForm form = (ElriTecAddressForm) _$_findCachedViewById(ViewIds.address_form);
        Intrinsics.checkExpressionValueIsNotNull(form, "address_form");
        return form;
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityComponent activityComponent;
        super.onCreate(bundle);

        // Must run before the toolbar and form lookups below, which search this layout.
        setContentView(R.layout.activity_edit_client_address);
        activityComponent = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        EditClientAddressPresenter tempPresenter = new EditClientAddressPresenter();
        // Only the interactor is injected here; it serves both the load in onResume and the save.
        tempPresenter.setEditElriTecInteractor(activityComponent.getEditElriTecInteractor());
        this.presenter = tempPresenter;

        // The same cached toolbar instance serves as the action bar, carries the cancel button and
        // shows the title.
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        displayCancel((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        Toolbar toolbar = (BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setTitle(getString(R.string.client_info_address));

        setNavigationBarColor(R.color.white);

        EditClientAddressPresenter presenter = this.presenter;

        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // The activity passes itself as the view, so the presenter reads the form through
        // getAddressData above.
        EditClientAddressPresenter.EditClientAddressView view = this;
        presenter.setView(view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_edit_data, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");

        // There is no verify step here: any tap copies the current form values, starts a save and
        // consumes the item.
        if (menuItem.getItemId() == R.id.menu_save) {
            EditClientAddressPresenter presenter = this.presenter;

            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            EditClientAddressPresenter.EditClientAddressView view = presenter.getView();
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }

            // Reads the form once; its five getters supply the ElriTec fields below.
            ElriTecAddressForm addressData = presenter.getView().getAddressData();

            // new data to the elriTec
            ElriTec elriTec = presenter.getElriTec();
            // The presenter must already hold a record when Save is tapped, otherwise this throws.
            if (elriTec == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                throw null;
            }
            elriTec.street = addressData.getStreetName();

            ElriTec elriTec2 = presenter.getElriTec();
            if (elriTec2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                throw null;
            }
            elriTec2.streetExtra = addressData.getStreetExtra();

            ElriTec elriTec3 = presenter.getElriTec();
            if (elriTec3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                throw null;
            }
            elriTec3.zipCode = addressData.getZipcode();

            ElriTec elriTec4 = presenter.getElriTec();
            if (elriTec4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                throw null;
            }
            elriTec4.city = addressData.getCity();

            ElriTec elriTec5 = presenter.getElriTec();
            if (elriTec5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                throw null;
            }
            // Only the code of the selected country is stored.
            elriTec5.countryCode = addressData.getSelectedCountryCode();

            EditElriTecInteractor editElriTecInteractor = presenter.getEditElriTecInteractor();
            if (editElriTecInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editElriTecInteractor");
                throw null;
            }

            ElriTec elriTec6 = presenter.getElriTec();
            if (elriTec6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                throw null;
            }

            // SaveAddressFunc receives the save result, and tracking the subscription lets onPause
            // clear it.
            Subscription subscription = ViewUtils.subscribe(editElriTecInteractor.saveElriTec(elriTec6), new SaveAddressFunc(presenter));
            presenter.getSubscriptions().add(subscription);
            return true;
        }


        // Home calls onBackPressed and then still passes the item to super.
        if (menuItem.getItemId() == android.R.id.home){
            // Respond to the action bar's Up/Home button
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        EditClientAddressPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Clears the load and save subscriptions added since the last resume.
        presenter.getSubscriptions().clear();
    }

    @Override
    public void onResume() {

        super.onResume();
        invalidateOptionsMenu();

        EditClientAddressPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        EditElriTecInteractor editElriTecInteractor = presenter.getEditElriTecInteractor();
        if (editElriTecInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editElriTecInteractor");
            throw null;
        }

        // Reloads the record on every resume, and LoadAddressFunc handles the result.
        Subscription subscription = ViewUtils.subscribe(editElriTecInteractor.loadElriTec(), new LoadAddressFunc(presenter));
        presenter.getSubscriptions().add(subscription);
    }


    @Override
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        // A missing id stores null, so it goes through findViewById again on every call.
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Does nothing when no lookup has created the map.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

}
