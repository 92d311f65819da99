package app.data.analytics;

import app.analytics.AnalyticsTracker;

/** The analytics interactor under the name the coach finder and settings screens import. */
public class FirebaseAnalyticsInteractor extends velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor {
    public FirebaseAnalyticsInteractor(AnalyticsTracker tracker) {
        super(tracker);
    }
}
