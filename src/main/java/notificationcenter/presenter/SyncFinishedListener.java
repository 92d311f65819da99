/*
 * When onSyncTypeMatched fires, it reloads notifications first and then hides progress and clears
 * the presenter's in-progress flag.
 */
package notificationcenter.presenter;

import app.sync.SyncTypeFilter;

public final class SyncFinishedListener extends SyncTypeFilter {
    public final NotificationCenterPresenter presenter;

    public SyncFinishedListener(NotificationCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSyncTypeMatched() {
        this.presenter.reloadNotifications();
        NotificationCenterPresenter.onSyncEnded(this.presenter);
    }
}
