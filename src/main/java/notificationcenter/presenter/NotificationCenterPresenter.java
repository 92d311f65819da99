/*
 * Drives the notification center screen: it loads stored notifications into a View, starts a
 * notification sync on request, and listens on the SyncBus for sync outcomes. Every collaborator
 * is an injected public field that must be set before use, and reading an unset one throws an
 * uninitialized-property exception naming that field. syncNotifications raises the
 * loadingNotificationsSync flag and onSyncEnded lowers it. The finished and error listeners call
 * onSyncEnded, so syncNotifications ignores further calls until an end is reported. All Rx
 * subscriptions the presenter creates are collected in one CompositeSubscription.
 */
package notificationcenter.presenter;

import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.data.rx.ErrorAction;
import app.android.common.structure.domain.sync.SyncBus;
import app.android.common.structure.domain.sync.SyncCommander;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.fitness.structure.domain.db.notification.NotificationDataMapper;
import app.android.fitness.structure.domain.db.notification.NotificationRepository;
import app.notification.db.NotificationItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.SyncStateListener;

public final class NotificationCenterPresenter {
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    /**
     * True between starting a sync and onSyncEnded; while it is set, syncNotifications does
     * nothing, so repeated calls start only one sync.
     */
    public boolean loadingNotificationsSync;
    public NotificationDataMapper notificationDataMapper;
    public NotificationRepository notificationRepository;
    /**
     * Collects every subscription made here (repository load, mark-viewed and the four sync-bus
     * handlers) so they can be released together.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public SyncBus syncBus;
    public SyncCommander syncCommander;
    public View view;

    public interface View {
        void hideSyncProgress();

        void showEmptyState(boolean isEmpty);

        void showNotifications(List<? extends NotificationItem> notifications);

        void showSyncProgress();
    }

    /** The view contract under the name the notification center tab implements. */
    public interface NotificationCenterView extends View {
    }

    /**
     * Static accessor used from the anonymous load callback; it returns the view or throws if the
     * view was never assigned.
     */
    public static final View access$getView$p(NotificationCenterPresenter presenter) {
        View view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

    /**
     * Queries the repository and, for each emitted list, shows it and updates the empty state.
     * Each call adds another subscription, so calling it again leaves an earlier load running.
     */
    public final void reloadNotifications() {
        Action1<List<? extends NotificationItem>> notificationsAction = new Action1<List<? extends NotificationItem>>() {
            @Override
            public void call(List<? extends NotificationItem> notifications) {
                View view = access$getView$p(NotificationCenterPresenter.this);
                Intrinsics.checkExpressionValueIsNotNull(notifications, "notifications");
                view.showNotifications(notifications);
                // The empty state follows the list size: an empty list gives showEmptyState(true),
                // and a list of three items gives false.
                access$getView$p(NotificationCenterPresenter.this).showEmptyState(notifications.isEmpty());
            }
        };
        NotificationRepository notificationRepository = this.notificationRepository;
        if (notificationRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationRepository");
            throw null;
        }
        // The stream is given the io scheduler and then the main-thread scheduler before
        // subscribing; failures go to ErrorAction, not to the view.
        Subscription subscription = notificationRepository.getNotifications().b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(notificationsAction, new ErrorAction());
        subscriptions.add(subscription);
    }

    /**
     * Registers one handler each for finished, failed, error and cancelled events; calling it
     * twice registers a second set.
     */
    public final void subscribeOnSyncEvents() {
        SyncFinishedListener syncFinishedListener = new SyncFinishedListener(this);
        CompositeSubscription finishedSubscriptions = this.subscriptions;
        SyncBus finishedSyncBus = this.syncBus;
        if (finishedSyncBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
            throw null;
        }
        finishedSubscriptions.add(finishedSyncBus.subscribeInBackground(SyncBus.syncFinished, syncFinishedListener));
        CompositeSubscription failedSubscriptions = this.subscriptions;
        SyncBus failedSyncBus = this.syncBus;
        if (failedSyncBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
            throw null;
        }
        // Failed and cancelled events share SyncStateListener, told apart only by the first
        // argument, 0 here and 1 below.
        SyncStateListener failedListener = new SyncStateListener<>(0, this);
        failedSubscriptions.add(failedSyncBus.subscribeInBackground(SyncBus.syncFailed, failedListener));
        CompositeSubscription errorSubscriptions = this.subscriptions;
        SyncBus errorSyncBus = this.syncBus;
        if (errorSyncBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
            throw null;
        }
        SyncEndedAction syncEndedAction = new SyncEndedAction(this);
        errorSubscriptions.add(errorSyncBus.subscribeInBackground(SyncBus.syncError, syncEndedAction));
        CompositeSubscription cancelledSubscriptions = this.subscriptions;
        SyncBus cancelledSyncBus = this.syncBus;
        if (cancelledSyncBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
            throw null;
        }
        SyncStateListener cancelledListener = new SyncStateListener<>(1, this);
        cancelledSubscriptions.add(cancelledSyncBus.subscribeInBackground(SyncBus.syncCancelled, cancelledListener));
    }

    /**
     * Runs the mapper's markAllViewed stream through ViewUtils.getLoadingObservable and logs the
     * emitted Integer to Crashlytics through CrashlyticsLogger.
     */
    public final void markAllNotificationsAsViewed() {
        CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
        NotificationDataMapper notificationDataMapper = this.notificationDataMapper;
        if (notificationDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationDataMapper");
            throw null;
        }
        h2.i<Integer> markAllViewed = notificationDataMapper.markAllViewed();
        // Fails fast with an exception if the mapper returns null instead of a stream.
        Intrinsics.checkExpressionValueIsNotNull(markAllViewed, "notificationDataMapper\n \u2026         .markAllViewed()");
        Subscription subscription = ViewUtils.getLoadingObservable(markAllViewed).a(logger, new ErrorAction());
        subscriptions.add(subscription);
    }

    public final void syncNotifications() {
        if (!this.loadingNotificationsSync) {
            SyncCommander syncCommander = this.syncCommander;
            if (syncCommander == null) {
                Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
                throw null;
            }
            syncCommander.startNotificationSync();
            // The flag is set only after startNotificationSync returns, so an exception there
            // leaves it false and a later call can retry.
            this.loadingNotificationsSync = true;
            View view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showSyncProgress();
        }
    }

    /**
     * Static so the package's sync listeners can end a sync: it hides progress and clears
     * loadingNotificationsSync, which lets syncNotifications start again.
     */
    public static final void onSyncEnded(NotificationCenterPresenter presenter) {
        View view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.hideSyncProgress();
        presenter.loadingNotificationsSync = false;
    }
}
