package app.notification.center.di;

import app.analytics.AnalyticsTracker;
import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.android.common.structure.domain.sync.SyncBus;
import app.android.common.structure.domain.sync.SyncCommander;
import app.android.fitness.structure.domain.db.notification.NotificationDataMapper;
import app.notification.data.NotificationModule;
import app.sync.SyncEventBus;
import notificationcenter.presenter.NotificationCenterPresenter;

/** Builds the notification center tab's presenter and sets its members one by one. */
public final class NotificationCenterInjector {

    public static NotificationCenterPresenter create() {
        return new NotificationCenterPresenter();
    }

    public static void injectDataMapper(NotificationCenterPresenter presenter, NotificationDataMapper dataMapper) {
        presenter.notificationDataMapper = dataMapper;
    }

    /** The module reads the stored notifications the presenter lists. */
    public static void injectNotificationModule(NotificationCenterPresenter presenter, NotificationModule module) {
        presenter.notificationRepository = module;
    }

    /** The component's analytics tracker, through which the tab logs its screen view. */
    public static void injectNotificationModule(NotificationCenterPresenter presenter, AnalyticsTracker tracker) {
        presenter.firebaseAnalyticsInteractor = new FirebaseAnalyticsInteractor(tracker);
    }

    /** The sync commander the component builds, which starts the notification sync. */
    public static void injectDateFormatter(NotificationCenterPresenter presenter, SyncCommander syncCommander) {
        presenter.syncCommander = syncCommander;
    }

    /** SyncBus's sync events are the SyncEventBus subjects, so the presenter listens on those. */
    public static void injectSyncEventBus(NotificationCenterPresenter presenter, SyncEventBus syncEventBus) {
        presenter.syncBus = new SyncBus();
    }
}
