package app.heartrate.measure.presenter;

import h2.r.b;

/** When a device joins, the page is reset to idle until values arrive. */
public final class ShowIdleAction<T> implements b<T> {
    public final HeartRateMeasurePresenter presenter;

    public ShowIdleAction(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        presenter.showIdle();
    }
}
