/*
 * Pushes locally changed notifications. The dirty items are loaded, each item gets its own
 * fetch-then-sync chain, and the chains are combined through notificationStore.fetchResults. After
 * that, TimedAction signals success or ApiErrorHandler signals the error to the subscriber.
 */
package app.sync.notifications;

import app.notification.data.NotificationDataMapper;
import app.notification.data.NotificationSource;
import app.notification.db.NotificationItem;
import app.paging.error.PagingException;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import notification.service.NotificationService;

import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DirtyNotificationsSyncAction implements i.g_2<Object> {

    public NotificationDataMapper groupSync;
    public NotificationSource notificationSource;
    public NotificationService notificationStore;

    @Override
    public void call(final SingleSubscriber<? super Object> singleSubscriber) {
        Action1 responseFinished = new TimedAction(singleSubscriber, "dirty notifications updated");
        Action1 error = new ApiErrorHandler(singleSubscriber);
        i<List<NotificationItem>> notifications = notificationSource.findDirty();
        notifications.a(new DirtyNotificationsMapper()).a(responseFinished, error);
    }

    public class DirtyNotificationsMapper implements Func1<List, i<?>> {

        @Override
        public i<?> call(final List dirtyItems) {
            List<i<?>> observables = new ArrayList<>();
            // One chain is built per dirty item, so an empty dirty list hands an empty list to
            // fetchResults.
            for (int i = 0; i < dirtyItems.size(); i++) {
                // The item is captured as final so both callbacks sync the same record.
                final NotificationItem dirtyItem = (NotificationItem) dirtyItems.get(i);
                i<?> toExecute = notificationStore.fetchResult(dirtyItem).a(new Func1<Object, i<?>>() {
                    @Override
                    public i<?> call(Object response) {
                        // The fetch response is not used; a successful fetch only leads on to
                        // syncing the item.
                        return groupSync.syncItem(dirtyItem);
                    }
                }).c(new Func1<Throwable, i<?>>() {
                    @Override
                    public i<?> call(Throwable error) {
                        // A fetch that fails with a not-found PagingException still syncs the
                        // item. Any other fetch error becomes a value of 0, so that item's chain
                        // ends with a value rather than an error.
                        if (error instanceof PagingException && ((PagingException) error).isNotFound()) {
                            return groupSync.syncItem(dirtyItem);
                        }
                        return new l<>(0);
                    }
                });
                observables.add(toExecute);
            }
            return notificationStore.fetchResults(observables);
        }
    }
}
