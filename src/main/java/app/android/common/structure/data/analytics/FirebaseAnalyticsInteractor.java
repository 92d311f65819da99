package app.android.common.structure.data.analytics;

import app.analytics.AnalyticsTracker;

/** The analytics interactor under this package's name. */
public class FirebaseAnalyticsInteractor extends velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor {
    public FirebaseAnalyticsInteractor(AnalyticsTracker tracker) {
        super(tracker);
    }
}
