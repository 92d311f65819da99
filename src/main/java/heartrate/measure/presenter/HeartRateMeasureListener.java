package heartrate.measure.presenter;

import app.zallafen.pulse.HeartRateController;

/**
 * The Pulse strap controller's listener, bound to the measure presenter it reports to.
 */
public class HeartRateMeasureListener implements HeartRateController.HeartRateListener {
    public final HeartRateMeasurePresenter presenter;

    public HeartRateMeasureListener(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }
}
