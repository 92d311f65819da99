package app.heartrate.measure.presenter;

import h2.r.b;

/** When the measurement finishes the page is cleared. */
public final class ClearConnectedAction implements b<Void> {
    public final HeartRateMeasurePresenter presenter;

    public ClearConnectedAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void event) {
        presenter.clearConnected();
    }
}
