package app.analytics;

import app.workout.option.OptionData;

/** The analytics interactor under this package's name; {@code logEvent2} is the name one caller uses. */
public class FirebaseAnalyticsInteractor extends velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor {
    public FirebaseAnalyticsInteractor(AnalyticsTracker tracker) {
        super(tracker);
    }

    public void logEvent2(OptionData event) {
        logEvent(event);
    }
}
