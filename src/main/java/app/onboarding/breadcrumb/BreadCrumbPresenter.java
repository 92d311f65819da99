package app.onboarding.breadcrumb;

import app.analytics.AnalyticsTracker;
import app.network.NetworkDetector;
import common.core.domain.repository.bodymetric.BodyMetricSyncInteractor;

/**
 * The user details page's presenter as the page and the DI graph name it: the onboarding
 * presenter, with the collaborators the graph hands it.
 */
public class BreadCrumbPresenter extends UserDetailsBreadCrumbPresenter {
    public BodyMetricSyncInteractor syveVioSyncInteractor;
    public AnalyticsTracker analyticsTracker;
    public NetworkDetector networkDetector;

    /** The user details page, under the name the page implements. */
    public interface BreadCrumbView extends UserDetailsBreadCrumbPresenter.View {
    }
}
