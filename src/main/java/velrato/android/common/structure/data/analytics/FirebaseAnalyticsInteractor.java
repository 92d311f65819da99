package velrato.android.common.structure.data.analytics;

import app.analytics.AnalyticsTracker;
import app.workout.option.OptionData;

/** Sends the screens' analytics events through the app's {@link AnalyticsTracker}. */
public class FirebaseAnalyticsInteractor {
    public final AnalyticsTracker tracker;

    public FirebaseAnalyticsInteractor(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void logEvent(OptionData event) {
        tracker.logEvent(event);
    }
}
