package app.fitness.clubbanner.presenter;

import app.deeplink.ActivityNavigator;
import app.fitness.clubbanner.data.Banner;
import app.presentation.Presenter;
import app.analytics.AnalyticsTracker;

/**
 * This is the presenter behind the item that represents a single club banner.
 */
public final class ClubBannerItemPresenter implements Presenter<ClubBannerItemPresenter.View2> {

    /**
     * Fields are public and unset here, so they must be assigned before the presenter is used.
     */
    public AnalyticsTracker firebaseAnalyticsInteractor;

    public ActivityNavigator navigator;
    public Banner item;
    public ClubBannerItemPresenter.View2 view;

    public interface View2 {
    }
}
