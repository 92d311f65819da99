package unnamed;

import notificationcenter.presenter.NotificationCenterPresenter;

import rx.functions.Action1;

/**
 * The notification center's listener for a sync that failed (index 0) or was cancelled (index 1):
 * either way the sync has ended, so the progress is hidden and a new sync may start.
 */
public final class SyncStateListener<T> implements Action1<T> {
    public final int index;
    public final NotificationCenterPresenter presenter;

    public SyncStateListener(int index, NotificationCenterPresenter presenter) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public void call(T event) {
        NotificationCenterPresenter.onSyncEnded(presenter);
    }
}
