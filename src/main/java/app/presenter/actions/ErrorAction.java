package app.presenter.actions;

import h2.r.b;

public final class ErrorAction<T> implements b {
    public final StatisticsCardPresenter target;

    public ErrorAction(StatisticsCardPresenter target) {
        this.target = target;
    }

    @Override
    public void call(Object object) {
        // The error itself is not passed on; the presenter only learns that loading failed.
        Throwable throwable = (Throwable) object;
        target.onErrorLoadingStatistics();
    }
}
