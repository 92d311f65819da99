package app.heartrate.measure.presenter;

import rx.functions.Action1;

/** On a refresh of the heart rate bus the page shows it is connecting. */
public final class ShowConnectingAction<T> implements Action1<T> {
    public final HeartRateMeasurePresenter presenter;

    public ShowConnectingAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.showConnecting();
    }
}
