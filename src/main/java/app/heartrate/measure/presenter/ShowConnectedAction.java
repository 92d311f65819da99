package app.heartrate.measure.presenter;

import h2.r.b;

/** On a heart rate update the page shows the pulse. */
public final class ShowConnectedAction implements b<Void> {
    public final HeartRateMeasurePresenter presenter;

    public ShowConnectedAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void event) {
        presenter.showConnected();
    }
}
