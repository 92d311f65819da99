package app.clientform.presenter;

import android.app.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.analytics.AnalyticsTracker;
import app.clientform.basicinfo.BasicInfoFragment;
import app.coach.client.bank.edit.EditView;
import app.workout.model.Gender;
import app.workout.model.Language;

/** State of a client's basic info form: its view, the chosen gender and whether e-mail is required. */
public final class BasicInfoPresenter {
    public EditView view;
    public AnalyticsTracker firebaseAnalytics;
    public boolean emailRequired;
    public Gender gender;

    /** The display names of the app's languages, the options of the language picker. */
    public List<String> getLanguageOptions() {
        List<String> options = new ArrayList<>();
        for (Locale locale : Language.getAppSupportedLocales()) {
            options.add(locale.getDisplayLanguage());
        }
        return options;
    }

    public void selectMale() {
        gender = Gender.MALE;
    }

    public void selectFemale() {
        gender = Gender.FEMALE;
    }

    /** A tap on the birthday field picks the birthday, as focusing it does. */
    public void selectOther() {
        onBirthDayFocused();
    }

    /** Opens a date picker on the entered birthday (today when there is none) and fills in the pick. */
    public void onBirthDayFocused() {
        BasicInfoFragment fragment = (BasicInfoFragment) view;
        Calendar shown = Calendar.getInstance();
        Date birthDate = fragment.getBirthDate();
        if (birthDate != null) {
            shown.setTime(birthDate);
        }
        new DatePickerDialog(fragment.requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            fragment.setBirthDate(picked.getTime());
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }
}
