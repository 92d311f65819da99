package app.android.common.structure.presentation.screen.pro.features.presenter;

import app.analytics.AnalyticsTracker;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProFeaturesPresenter {
    public AnalyticsTracker analyticsTracker;
    public UserProfile userProfile;
    public ProFeaturesView view;

    /** The pro features page: it can leave and open the pricing. */
    public interface ProFeaturesView {
        void finish();

        void openPricing();
    }

}
