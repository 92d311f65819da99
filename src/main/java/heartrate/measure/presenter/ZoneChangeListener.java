package heartrate.measure.presenter;

import app.zallafen.go.device.HeartRateController;

/**
 * Connection listener of the zone heart rate controller, bound to the presenter.
 */
public class ZoneChangeListener implements HeartRateController.ConnectionListener {
    /**
     * Keeps the presenter that this listener works for.
     */
    public final HeartRateMeasurePresenter presenter;

    public ZoneChangeListener(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }
}
