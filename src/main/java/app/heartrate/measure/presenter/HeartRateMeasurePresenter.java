package app.heartrate.measure.presenter;

import app.common.resources.ResourceRetriever;
import app.heartrate.pulse.page.PulsePageFragment;
import app.heartrate.pulse.page.PulsePageView;
import group.overview.bus.GroupOverviewBus;
import app.profile.store.UserDetails;
import rx.subscriptions.CompositeSubscription;
import workout.heartrate.HeartRateValue;

/**
 * Presenter of the pulse page: follows the heart rate bus (connecting, waiting, idle, connected,
 * finished, new values) and shows the state on the page.
 */
public final class HeartRateMeasurePresenter {
    public GroupOverviewBus bus;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public ResourceRetriever resourceRetriever;
    public UserDetails userDetails;
    public PulsePageView view;

    private PulsePageFragment page() {
        return (PulsePageFragment) view;
    }

    /** While connecting or waiting for a first value, no pulse is shown. */
    public void showConnecting() {
        page().stopPulse();
    }

    public void showWaitingMessage() {
        page().stopPulse();
    }

    public void showIdle() {
        page().stopPulse();
        page().showHeartRateLabel("");
    }

    public void showConnected() {
        page().startPulse();
    }

    public void clearConnected() {
        page().stopPulse();
        page().showHeartRateLabel("");
    }

    public void updateHeartRate(HeartRateValue value) {
        page().showHeartRateLabel(String.valueOf(value.heartRate));
    }
}
