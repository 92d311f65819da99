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

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.SyncStateListener;

@Metadata(bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u000f\u0018\u00002\u00020\u0001:\u00016B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010'\u001a\u00020(H\u0002J\b\u0010)\u001a\u00020(H\u0002J\u0006\u0010*\u001a\u00020(J\u0006\u0010+\u001a\u00020(J\u0006\u0010,\u001a\u00020(J\u0006\u0010-\u001a\u00020(J\u0006\u0010.\u001a\u00020(J\b\u0010/\u001a\u00020(H\u0002J\u000e\u00100\u001a\u00020(2\u0006\u0010%\u001a\u00020&J\u0006\u00101\u001a\u00020(J\b\u00102\u001a\u00020(H\u0002J\b\u00103\u001a\u00020(H\u0002J\b\u00104\u001a\u00020(H\u0002J\b\u00105\u001a\u00020(H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0011\u001a\u00020\u00128\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0019\u001a\u00020\u001a8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u000e\u0010%\u001a\u00020&X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u00067", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/notificationcenter/presenter/NotificationCenterPresenter;",
        "", "()V", "firebaseAnalyticsInteractor",
        "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "getFirebaseAnalyticsInteractor",
        "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "setFirebaseAnalyticsInteractor",
        "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "loadingNotificationsSync",
        "", "notificationDataMapper",
        "Ldigifit/android/virtuagym/structure/domain/db/notification/NotificationDataMapper;",
        "getNotificationDataMapper",
        "()Ldigifit/android/virtuagym/structure/domain/db/notification/NotificationDataMapper;",
        "setNotificationDataMapper",
        "(Ldigifit/android/virtuagym/structure/domain/db/notification/NotificationDataMapper;)V",
        "notificationRepository", "Ldigifit/android/virtuagym/structure/domain/db/notification/NotificationRepository;",
        "getNotificationRepository",
        "()Ldigifit/android/virtuagym/structure/domain/db/notification/NotificationRepository;",
        "setNotificationRepository",
        "(Ldigifit/android/virtuagym/structure/domain/db/notification/NotificationRepository;)V", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;",
        "getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus",
        "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander",
        "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
        "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
        "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "view",
        "Ldigifit/android/virtuagym/structure/presentation/screen/notificationcenter/presenter/NotificationCenterPresenter$View;",
        "getNonDeletedNotifications", "", "markAllNotificationsAsViewed", "onBottomNavTabReselected",
        "onBottomNavTabSelected", "onPause", "onResume", "onSwipeToRefresh", "onSyncEnded", "onViewCreated",
        "onViewIsShown", "reloadNotifications", "subscribeOnSyncFailed", "subscribeOnSyncFinished", "syncNotifications",
        "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class NotificationCenterPresenter {
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public boolean loadingNotificationsSync;
    public NotificationDataMapper notificationDataMapper;
    public NotificationRepository notificationRepository;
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

    public static final View access$getView$p(NotificationCenterPresenter presenter) {
        View view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

    public final void reloadNotifications() {
        Action1<List<? extends NotificationItem>> notificationsAction = new Action1<List<? extends NotificationItem>>() {
            @Override
            public void call(List<? extends NotificationItem> notifications) {
                View view = access$getView$p(NotificationCenterPresenter.this);
                Intrinsics.checkExpressionValueIsNotNull(notifications, "notifications");
                view.showNotifications(notifications);
                access$getView$p(NotificationCenterPresenter.this).showEmptyState(notifications.isEmpty());
            }
        };
        NotificationRepository notificationRepository = this.notificationRepository;
        if (notificationRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationRepository");
            throw null;
        }
        Subscription subscription = notificationRepository.getNotifications().b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(notificationsAction, new ErrorAction());
        subscriptions.add(subscription);
    }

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

    public final void markAllNotificationsAsViewed() {
        CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
        NotificationDataMapper notificationDataMapper = this.notificationDataMapper;
        if (notificationDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationDataMapper");
            throw null;
        }
        h2.i<Integer> markAllViewed = notificationDataMapper.markAllViewed();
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
            this.loadingNotificationsSync = true;
            View view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showSyncProgress();
        }
    }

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
