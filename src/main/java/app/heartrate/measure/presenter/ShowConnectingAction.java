package app.heartrate.measure.presenter;

import h2.r.b;

/** On a refresh of the heart rate bus the page shows it is connecting. */
public final class ShowConnectingAction<T> implements b<T> {
    public final HeartRateMeasurePresenter presenter;

    public ShowConnectingAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.showConnecting();
    }
}
