/*
 * Forwards a swipe-to-refresh gesture to the activity's presenter, which is fetched from the
 * activity each time a refresh fires rather than held here, and asks it to sync notifications.
 */
package app.notification.center.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NotificationCenterActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationCenterActivity activity;

    public NotificationCenterActivityRefreshListener(NotificationCenterActivity notificationCenterActivity) {
        this.activity = notificationCenterActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.getPresenter().syncNotifications();
    }
}
