package app.heartrate.measure.presenter;

import rx.functions.Action1;

/** When the device leaves, the page waits for it again. */
public final class ShowWaitingMessageAction<T> implements Action1<T> {
    public final HeartRateMeasurePresenter presenter;

    public ShowWaitingMessageAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.showWaitingMessage();
    }
}
