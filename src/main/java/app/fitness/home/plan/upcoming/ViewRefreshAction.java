/*
 * Rx callback that ignores the emitted Long and refreshes the held plan fragment through the
 * static HomePlanFragment.refresh.
 */
package app.fitness.home.plan.upcoming;

import rx.functions.Action1;

public final class ViewRefreshAction<T> implements Action1<Long> {
    public final HomePlanFragment fragment;

    public ViewRefreshAction(HomePlanFragment homePlanFragment) {
        this.fragment = homePlanFragment;
    }

    @Override
    public final void call(Long tick) {
        HomePlanFragment.refresh(this.fragment);
    }
}
