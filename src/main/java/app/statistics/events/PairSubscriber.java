package app.statistics.events;

import android.util.Pair;

import app.activity.player.ActivityPlaylistItem;

import h2.r.b;

public final class PairSubscriber<T> implements b {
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
