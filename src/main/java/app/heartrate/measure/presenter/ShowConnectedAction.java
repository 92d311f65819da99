package app.heartrate.measure.presenter;

import rx.functions.Action1;

/** On a heart rate update the page shows the pulse. */
public final class ShowConnectedAction implements Action1<Void> {
    public final HeartRateMeasurePresenter presenter;

    public ShowConnectedAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void event) {
        presenter.showConnected();
    }
}
