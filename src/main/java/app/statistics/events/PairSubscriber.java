/*
 * Handles an emitted Pair by taking its second element as an ActivityPlaylistItem and passing that
 * activity's name to StatisticsPresenter.showLabel for the given presenter.
 */
package app.statistics.events;

import android.util.Pair;

import app.activity.player.ActivityPlaylistItem;

import rx.functions.Action1;

public final class PairSubscriber<T> implements Action1 {
    public final StatisticsPresenter presenter;

    public PairSubscriber(StatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object value) {
        Pair selection = (Pair) value;
        StatisticsPresenter.showLabel(this.presenter, ((ActivityPlaylistItem) selection.second).activityInfo.details.name);
    }
}
