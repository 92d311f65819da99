/*
 * Downloads notifications and applies them locally. The fetched list is split into deleted and
 * other items, and each group goes to its own mapper. The two results are then combined through
 * i.a with a function that does nothing, and the io scheduler is given for the combined step.
 * NotificationSyncSubscriber tagged NOTIFICATION or ApiErrorHandler then signals the subscriber.
 */
package app.sync.notifications;

import app.notification.data.NotificationDataMapper;
import app.notification.db.NotificationItem;
import app.sync.ApiErrorHandler;
import app.sync.progress.NotificationSyncSubscriber;
import app.sync.progress.kind.SyncKind;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import notification.service.NotificationService;

import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotificationDownloadAction implements i.g_2<Object> {

    public NotificationService notificationStore;
    public NotificationDataMapper notificationSender;

    @Override
    public void call(final SingleSubscriber<? super Object> singleSubscriber) {
        Action1 syncFinished = new NotificationSyncSubscriber(singleSubscriber, "notifications downloaded", SyncKind.NOTIFICATION);
        Action1 error = new ApiErrorHandler(singleSubscriber);
        notificationStore.get().a(new NotificationSplitMapper()).a(syncFinished, error);
    }

    public class NotificationSplitMapper implements Func1<List, i<?>> {

        @Override
        public i<?> call(List notifications) {
            List<NotificationItem> dirty = new ArrayList<>();
            List<NotificationItem> sync = new ArrayList<>();
            for (int i = 0; i < notifications.size(); i++) {
                NotificationItem item = (NotificationItem) notifications.get(i);
                // For three items with one deleted, one goes to mapDeleted and two to mapActive;
                // the dirty list holds the deleted items.
                if (item.isDeleted()) {
                    dirty.add(item);
                } else {
                    sync.add(item);
                }
            }
            // Actions.toFunc turns this empty action into a function that returns null, so the
            // combined value carries neither mapping's result.
            Action2<Object, Object> reduceFunction = Actions.empty();

            return i.a(notificationSender.mapDeleted(dirty), notificationSender.mapActive(sync), Actions.toFunc(reduceFunction)).b(Schedulers.io()).a(Schedulers.io());
        }
    }
}
