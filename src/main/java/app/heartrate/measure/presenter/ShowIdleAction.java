package app.heartrate.measure.presenter;

import rx.functions.Action1;

/** When a device joins, the page is reset to idle until values arrive. */
public final class ShowIdleAction<T> implements Action1<T> {
    public final HeartRateMeasurePresenter presenter;

    public ShowIdleAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.showIdle();
    }
}
