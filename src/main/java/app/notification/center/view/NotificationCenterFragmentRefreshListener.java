/*
 * Forwards a swipe-to-refresh gesture on the notification fragment to its presenter's notification
 * sync.
 */
package app.notification.center.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import notificationcenter.presenter.NotificationCenterPresenter;

public final class NotificationCenterFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationCenterFragment fragment;

    public NotificationCenterFragmentRefreshListener(NotificationCenterFragment notificationCenterFragment) {
        this.fragment = notificationCenterFragment;
    }

    @Override
    public final void onRefresh() {
        // The presenter field is read when the refresh fires, not in the constructor, so a
        // presenter assigned to the fragment after this listener is built is still the one used.
        NotificationCenterPresenter presenter = this.fragment.presenter;
        presenter.syncNotifications();
    }
}
