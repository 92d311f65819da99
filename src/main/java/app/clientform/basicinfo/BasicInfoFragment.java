/*
 * Shows the basic client-details step (names, e-mail, phone, gender, birth date and language) and
 * backs it with a BasicInfoPresenter that is built in onCreateView. onViewCreated then attaches
 * this fragment as the presenter's view, fills and preselects the language spinner, logs the
 * screen event and wires the gender and birth-day listeners; the presenter must exist by then, or
 * the call throws. Getters read the live fields and setters write them. Gender is held on the
 * presenter and shown by cross-fading paired icons and labels. verifyStep reads the fields back
 * through the presenter's view and marks each failing one.
 */
package app.clientform.basicinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.activity.rest.update.DependencyFactory;
import app.clientform.presenter.BasicInfoPresenter;
import app.coach.client.bank.edit.EditView;
import app.di.component.ElraLorComponent;
import app.dialog2.DialogFactory;
import app.form.filter.CharacterFilter;
import app.form.filter.FilterType;
import unnamed.FabAnimationClickListener;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.util.CommonUtils;
import dagger.internal.Preconditions;
import app.workout.model.Gender;
import app.workout.model.Language;
import app.analytics.AnalyticsTracker;
import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;
import app.workout.model.validation.EmailValidator;
import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.stepper.VerificationError;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class BasicInfoFragment extends Fragment implements EditView {
    /**
     * Colour source taken from the application component in onCreateView, after a non-null check.
     */
    public Colored repository;
    /**
     * Assigned from the component's createAccountModule in onCreateView.
     */
    public DialogFactory settings;
    /**
     * Id-to-view cache used by _$_findCachedViewById and emptied in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Returns null when the fragment has no view; otherwise it looks an id up once and then serves
     * it from viewCache until the cache is cleared.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Throws Kotlin's uninitialized-property exception if onCreateView has not assigned the
     * presenter yet.
     */
    public final BasicInfoPresenter getPresenter() {
        BasicInfoPresenter basicInfoPresenter = this.presenter;
        if (basicInfoPresenter != null) {
            return basicInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Cross-fades to the female state. The active male icon and label fade to alpha 0 and the
     * female ones to alpha 1, all over j milliseconds. setGender passes 0 so the switch shows at
     * once, while a larger j animates it.
     */
    public final void showFemaleIcon(long j) {
        ViewPropertyAnimator alpha = ((ImageView) _$_findCachedViewById(ViewIds.male_icon_active)).animate().alpha(0.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha, "male_icon_active.animate().alpha(0f)");
        alpha.setDuration(j);
        ViewPropertyAnimator alpha2 = ((ImageView) _$_findCachedViewById(ViewIds.female_icon_active)).animate().alpha(1.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha2, "female_icon_active.animate().alpha(1f)");
        alpha2.setDuration(j);
        ViewPropertyAnimator alpha3 = ((TextView) _$_findCachedViewById(ViewIds.male_text_active)).animate().alpha(0.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha3, "male_text_active.animate().alpha(0f)");
        alpha3.setDuration(j);
        ViewPropertyAnimator alpha4 = ((TextView) _$_findCachedViewById(ViewIds.female_text_active)).animate().alpha(1.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha4, "female_text_active.animate().alpha(1f)");
        alpha4.setDuration(j);
    }

    /**
     * Mirror of showFemaleIcon: the male icon and label go to alpha 1 and the female ones to 0,
     * over j milliseconds.
     */
    public final void showMaleIcon(long j) {
        ViewPropertyAnimator alpha = ((ImageView) _$_findCachedViewById(ViewIds.male_icon_active)).animate().alpha(1.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha, "male_icon_active.animate().alpha(1f)");
        alpha.setDuration(j);
        ViewPropertyAnimator alpha2 = ((ImageView) _$_findCachedViewById(ViewIds.female_icon_active)).animate().alpha(0.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha2, "female_icon_active.animate().alpha(0f)");
        alpha2.setDuration(j);
        ViewPropertyAnimator alpha3 = ((TextView) _$_findCachedViewById(ViewIds.male_text_active)).animate().alpha(1.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha3, "male_text_active.animate().alpha(1f)");
        alpha3.setDuration(j);
        ViewPropertyAnimator alpha4 = ((TextView) _$_findCachedViewById(ViewIds.female_text_active)).animate().alpha(0.0f);
        Intrinsics.checkExpressionValueIsNotNull(alpha4, "female_text_active.animate().alpha(0f)");
        alpha4.setDuration(j);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // Inflated without attaching, since the fragment manager adds the returned view to the
            // container itself.
            View inflate = layoutInflater.inflate(R.layout.fragment_add_client_basic_info, viewGroup, false);
            ElraLorComponent elraLorComponent = (ElraLorComponent) DependencyFactory.createFeatureComponent(getActivity());
            // The presenter is built and filled here by hand. Only its analytics tracker is set
            // now; onViewCreated attaches the view later.
            BasicInfoPresenter basicInfoPresenter = new BasicInfoPresenter();
            // The presenter dependency is only checked to be non-null; its value is not kept.
            Preconditions.checkNotNull(elraLorComponent.applicationComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method");
            ViewUtils.notNull(elraLorComponent.module);
            basicInfoPresenter.firebaseAnalytics = elraLorComponent.createNotificationModule();
            this.presenter = basicInfoPresenter;
            this.settings = elraLorComponent.createAccountModule();
            Colored colored = elraLorComponent.applicationComponent.colored();
            Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
            this.repository = colored;
            return inflate;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache keeps views from the destroyed hierarchy from being handed out after
        // the view is recreated.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onError(VerificationError verificationError) {
        // A non-null error is ignored; a null one fails Kotlin's parameter check.
        if (verificationError != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "error");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            EditText editText = (TextInputEditText) _$_findCachedViewById(ViewIds.first_name_field);
            Intrinsics.checkExpressionValueIsNotNull(editText, "first_name_field");
            // First and last names get a CharacterFilter of type EMOJI and a 50-character cap. The
            // e-mail field gets type EMAIL and a 60-character cap. Input filters apply to typed
            // text and to setText alike.
            editText.setFilters(new InputFilter[]{new CharacterFilter(FilterType.EMOJI), new InputFilter.LengthFilter(50)});
            EditText editText2 = (EditText) _$_findCachedViewById(ViewIds.last_name_field);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "last_name_field");
            editText2.setFilters(new InputFilter[]{new CharacterFilter(FilterType.EMOJI), new InputFilter.LengthFilter(50)});
            EditText editText3 = (EditText) _$_findCachedViewById(ViewIds.email_field);
            Intrinsics.checkExpressionValueIsNotNull(editText3, "email_field");
            editText3.setFilters(new InputFilter[]{new CharacterFilter(FilterType.EMAIL), new InputFilter.LengthFilter(60)});
            BasicInfoPresenter basicInfoPresenter = this.presenter;
            if (basicInfoPresenter != null) {
                // The view must be set first, because every presenter step below, and verifyStep
                // later, reads presenter.view.
                basicInfoPresenter.view = this;
                EditView editView = basicInfoPresenter.view;
                if (editView != null) {
                    List<String> languageOptions = basicInfoPresenter.getLanguageOptions();
                    ((BasicInfoFragment) editView).setLanguageOptions(languageOptions);
                    AnalyticsTracker analyticsTracker = basicInfoPresenter.firebaseAnalytics;
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent(new ExtendedOption(ScreenEvent.ADD_CLIENT_BASIC_INFO));
                        // The club language comes from app preferences and is null when unset, in
                        // which case no locale matches.
                        String clubLanguage = BaseApplication.preferences.getString("primary_club.language", (String) null);
                        Iterable iterable = Language.getAppSupportedLocales();
                        Intrinsics.checkExpressionValueIsNotNull(iterable, "Language.getAppSupportedLocales()");
                        // First supported locale whose language code matches the club's language
                        Object obj = null;
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Locale locale = (Locale) next;
                            Intrinsics.checkExpressionValueIsNotNull(locale, "it");
                            if (Intrinsics.areEqual((Object) locale.getLanguage(), (Object) clubLanguage)) {
                                obj = next;
                                break;
                            }
                        }
                        Locale clubLocale = (Locale) obj;
                        // Looks up the matched locale's display name among the presenter's
                        // options. Example: if the club language matches a locale whose display
                        // name is "German" and that string is at position 2 of the options, the
                        // spinner selects item 2. If no locale matched, the name is not listed, or
                        // the preference is unset, index is -1 and the spinner keeps its default
                        // selection.
                        int index = CollectionsKt.indexOf(basicInfoPresenter.getLanguageOptions(), clubLocale != null ? clubLocale.getDisplayLanguage() : null);
                        if (index != -1) {
                            EditView editView2 = basicInfoPresenter.view;
                            if (editView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            ((Spinner) ((BasicInfoFragment) editView2)._$_findCachedViewById(ViewIds.languages)).setSelection(index);
                        }
                        ((ImageView) _$_findCachedViewById(ViewIds.male_icon_active)).setOnClickListener(new FabAnimationClickListener(0, this));
                        ((ImageView) _$_findCachedViewById(ViewIds.female_icon_active)).setOnClickListener(new FabAnimationClickListener(1, this));
                        EditText editText4 = (EditText) _$_findCachedViewById(ViewIds.birthDay);
                        Intrinsics.checkExpressionValueIsNotNull(editText4, "birthDay");
                        // The birth-day field shows no soft keyboard when focused, and taps on it
                        // are handled by listeners instead. Both listeners are needed: in touch
                        // mode the first tap only gives the field focus, which
                        // PresenterFocusListener reports, while later taps on the focused field
                        // arrive as clicks.
                        editText4.setShowSoftInputOnFocus(false);
                        ((EditText) _$_findCachedViewById(ViewIds.birthDay)).setOnClickListener(new FabAnimationClickListener(2, this));
                        ((EditText) _$_findCachedViewById(ViewIds.birthDay)).setOnFocusChangeListener(new PresenterFocusListener(this));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    public Gender getGender() {
        // Gender lives on the presenter, not in the views, so this returns whatever value was last
        // stored there.
        BasicInfoPresenter basicInfoPresenter = this.presenter;
        if (basicInfoPresenter != null) {
            return basicInfoPresenter.gender;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public String getLastName() {
        return CommonUtils.textOf((EditText) _$_findCachedViewById(ViewIds.last_name_field), "last_name_field");
    }

    public String getPhoneNumber() {
        return CommonUtils.textOf((EditText) _$_findCachedViewById(ViewIds.phone_number), "phone_number");
    }

    @Override
    public void onSelected() {
    }

    public void setGender(Gender gender) {
        if (gender != null) {
            // Only MALE selects the male state. Any other non-null value stores FEMALE, so this
            // setter never leaves a third value on the presenter. A duration of 0 switches the
            // icons without animation.
            Gender gender2 = Gender.MALE;
            if (gender == gender2) {
                getPresenter().gender = gender2;
                showMaleIcon(0);
                return;
            }
            getPresenter().gender = Gender.FEMALE;
            showFemaleIcon(0);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "gender");
        throw null;
    }

    public void setLastName(String str) {
        if (str != null) {
            ((EditText) _$_findCachedViewById(ViewIds.last_name_field)).setText(str);
        } else {
            Intrinsics.checkNotNullParameter(null, "lastName");
            throw null;
        }
    }

    public void setPhoneNumber(String str) {
        if (str != null) {
            ((EditText) _$_findCachedViewById(ViewIds.phone_number)).setText(str);
        } else {
            Intrinsics.checkNotNullParameter(null, "phoneMobile");
            throw null;
        }
    }

    public BasicInfoPresenter presenter;

    /**
     * Needs the fragment attached, because the adapter is built from the host context; without a
     * context it throws a NullPointerException. The list order fixes the spinner positions that
     * onViewCreated and getSelectedLocale index into.
     */
    public void setLanguageOptions(List<String> list) {
        if (list != null) {
            Context context = getContext();
            if (context != null) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, list);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.languages);
                Intrinsics.checkExpressionValueIsNotNull(spinner, "languages");
                spinner.setAdapter(arrayAdapter);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "languageOptions");
        throw null;
    }

    /**
     * Reverses the preselection: it takes the option string at the spinner's selected position,
     * then returns the first supported locale whose display language equals that string. Display
     * names depend on the default locale, so the options and the locales must be named in the same
     * one. If no locale matches, a NullPointerException is thrown.
     */
    public Locale getSelectedLocale() {
        BasicInfoPresenter presenter2 = getPresenter();
        List<String> languageOptions = presenter2.getLanguageOptions();
        EditView editView = presenter2.view;
        if (editView != null) {
            Spinner spinner = (Spinner) ((BasicInfoFragment) editView)._$_findCachedViewById(ViewIds.languages);
            Intrinsics.checkExpressionValueIsNotNull(spinner, "languages");
            String str = languageOptions.get(spinner.getSelectedItemPosition());
            Iterable iterable = Language.getAppSupportedLocales();
            Intrinsics.checkExpressionValueIsNotNull(iterable, "Language.getAppSupportedLocales()");
            Object obj = null;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Locale locale = (Locale) next;
                Intrinsics.checkExpressionValueIsNotNull(locale, "it");
                if (Intrinsics.areEqual((Object) locale.getDisplayLanguage(), (Object) str)) {
                    obj = next;
                    break;
                }
            }
            if (obj != null) {
                return (Locale) obj;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Parses with the user's short date format from the system settings, the same format
     * setBirthDate writes, so a date that was set reads back as the same date. An empty field,
     * text in another format or any other failure returns null instead of throwing.
     */
    public Date getBirthDate() {
        try {
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getActivity());
            EditText editText = (EditText) _$_findCachedViewById(ViewIds.birthDay);
            Intrinsics.checkExpressionValueIsNotNull(editText, "birthDay");
            return dateFormat.parse(editText.getText().toString());
        } catch (Exception unused) {
            return null;
        }
    }

    public String getEmail() {
        return CommonUtils.textOf((EditText) _$_findCachedViewById(ViewIds.email_field), "email_field");
    }

    public String getFirstName() {
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.first_name_field);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "first_name_field");
        return String.valueOf(textInputEditText.getText());
    }

    public void setBirthDate(Date date) {
        if (date != null) {
            EditText editText = (EditText) _$_findCachedViewById(ViewIds.birthDay);
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getActivity());
            // The date is passed as its epoch milliseconds; DateFormat.format accepts a Number and
            // formats it as that instant.
            editText.setText(dateFormat.format(Long.valueOf(date.getTime())));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "date");
        throw null;
    }

    public void setEmail(String str) {
        if (str != null) {
            ((EditText) _$_findCachedViewById(ViewIds.email_field)).setText(str);
        } else {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        }
    }

    public void setFirstName(String str) {
        if (str != null) {
            ((TextInputEditText) _$_findCachedViewById(ViewIds.first_name_field)).setText(str);
        } else {
            Intrinsics.checkNotNullParameter(null, "firstName");
            throw null;
        }
    }

    // Marks empty names and an invalid (or missing, when required) e-mail address
    @Override
    public VerificationError verifyStep() {
        // Reads the fields back through presenter.view, so onViewCreated must have attached it
        // first; otherwise this throws.
        BasicInfoPresenter presenter2 = getPresenter();
        EditView editView = presenter2.view;
        if (editView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        BasicInfoFragment basicInfoView = (BasicInfoFragment) editView;
        // i becomes 1 when the e-mail fails. If the e-mail is required, an empty or invalid
        // address fails. If it is optional, only a non-empty invalid one fails, so "" passes.
        int i = 0;
        // Names are checked by length only, so a name made of spaces counts as entered.
        boolean z2 = basicInfoView.getLastName().length() == 0;
        boolean z = basicInfoView.getFirstName().length() == 0;
        if (presenter2.emailRequired) {
            if (basicInfoView.getEmail().length() == 0 || !EmailValidator.Companion.isValid(basicInfoView.getEmail())) {
                i = 1;
            }
        } else if (basicInfoView.getEmail().length() > 0 && !EmailValidator.Companion.isValid(basicInfoView.getEmail())) {
            i = 1;
        }
        VerificationError verificationError = null;
        // Every failing field gets its own error in one pass instead of stopping at the first.
        // Example: first name "Ann", an empty last name and an empty optional e-mail mark only the
        // last name, and an error is still returned.
        if (z || z2 || i != 0) {
            if (z) {
                EditText textInputEditText = (TextInputEditText) basicInfoView._$_findCachedViewById(ViewIds.first_name_field);
                Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "first_name_field");
                textInputEditText.setError(basicInfoView.getString(R.string.validate_please_enter_value));
            }
            if (z2) {
                EditText editText = (EditText) basicInfoView._$_findCachedViewById(ViewIds.last_name_field);
                Intrinsics.checkExpressionValueIsNotNull(editText, "last_name_field");
                editText.setError(basicInfoView.getString(R.string.validate_please_enter_value));
            }
            if (i != 0) {
                EditText editText2 = (EditText) basicInfoView._$_findCachedViewById(ViewIds.email_field);
                Intrinsics.checkExpressionValueIsNotNull(editText2, "email_field");
                editText2.setError(basicInfoView.getString(R.string.email_invalid));
            }
            // The message is empty; a non-null result is what marks the step as failed.
            verificationError = new VerificationError("");
        }
        return verificationError;
    }
}
