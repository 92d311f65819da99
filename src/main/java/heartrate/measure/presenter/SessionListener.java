package heartrate.measure.presenter;

import velrato.android.ble.api.device.domain.pulse.PulseController;

/**
 * Session listener of the pulse controller, bound to the presenter.
 */
public class SessionListener implements PulseController.SessionListener {
    /**
     * Keeps the presenter that this listener works for.
     */
    public final HeartRateMeasurePresenter presenter;

    public SessionListener(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }
}
