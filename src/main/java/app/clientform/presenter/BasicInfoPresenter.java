package app.clientform.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.analytics.AnalyticsTracker;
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
}
