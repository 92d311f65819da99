package app.heartrate.measure.presenter;

import h2.r.b;

/** When the device leaves, the page waits for it again. */
public final class ShowWaitingMessageAction<T> implements b<T> {
    public final HeartRateMeasurePresenter presenter;

    public ShowWaitingMessageAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.showWaitingMessage();
    }
}
