/*
 * Clears the notification repository and reports the outcome through a CacheClearAction built from
 * the given subscriber, a label and the notification sync type.
 */
package app.cleanup.notifications;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.feature.notifications.NotificationRepository;
import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/** Cleans the stored notifications and forgets their last sync. */
public class CleanNotificationsTask extends CleanJob {
    public NotificationRepository notificationRepository;

    @Override
    public void call(Object o) {
        // The argument must be a SingleSubscriber; any other object fails the cast with
        // ClassCastException.
        CommonUtils.run(notificationRepository.clear(), new CacheClearAction((SingleSubscriber) o, "clean notifications", SyncType.NOTIFICATION_SYNC));
    }
}
