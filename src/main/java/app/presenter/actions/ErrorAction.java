/*
 * Rx error callback that tells its StatisticsCardPresenter a statistics load failed by calling
 * onErrorLoadingStatistics. The error is cast but not passed on.
 */
package app.presenter.actions;

import rx.functions.Action1;

public final class ErrorAction<T> implements Action1 {
    public final StatisticsCardPresenter target;

    public ErrorAction(StatisticsCardPresenter target) {
        this.target = target;
    }

    @Override
    public void call(Object object) {
        Throwable throwable = (Throwable) object;
        target.onErrorLoadingStatistics();
    }
}
