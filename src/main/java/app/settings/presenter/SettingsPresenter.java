package app.settings.presenter;

import android.text.format.DateUtils;

import app.core.BaseApplication;

import app.deeplink.ActivityNavigator;

import app.fitness.units.Timestamp;

import app.elralor.db.ClubManager;

import app.sync.SyncLauncher;

import app.sync.SyncEventBus;

import app.sync.SyncType;

import app.data.auth.AuthProvider;

import app.data.network.NetworkDetector;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.presentation.Presenter;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for Settings screen.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\0\n\u0002\u0010\u0002\n\u0002\b\u0015\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001@B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010)\u001a\u00020*H\u0002J\b\u0010+\u001a\u00020,H\u0002J\u0006\u0010-\u001a\u00020,J\u0006\u0010.\u001a\u00020,J\u0006\u0010/\u001a\u00020,J\u0006\u00100\u001a\u00020,J\u0006\u00101\u001a\u00020,J\u0006\u00102\u001a\u00020,J\u0006\u00103\u001a\u00020,J\u0006\u00104\u001a\u00020,J\u0006\u00105\u001a\u00020,J\u0006\u00106\u001a\u00020,J\u0010\u00107\u001a\u00020,2\u0006\u0010(\u001a\u00020\u0002H\u0016J\u0006\u00108\u001a\u00020,J\u0006\u00109\u001a\u00020,J\b\u0010:\u001a\u00020,H\u0002J\b\u0010;\u001a\u00020,H\u0002J\b\u0010<\u001a\u00020,H\u0002J\b\u0010=\u001a\u00020,H\u0002J\b\u0010>\u001a\u00020,H\u0002J\b\u0010?\u001a\u00020,H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u001a\u001a\u00020\u001b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u001e\u0010 \u001a\u00020!8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u0010\u0010&\u001a\u0004\u0018\u00010'X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010(\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006A", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/settings/main/presenter/SettingsPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/settings/main/presenter/SettingsPresenter$View;",
        "()V", "isSyncing", "", "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;",
        "getNavigator", "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "networkDetector",
        "Ldigifit/android/common/structure/data/network/NetworkDetector;", "getNetworkDetector",
        "()Ldigifit/android/common/structure/data/network/NetworkDetector;", "setNetworkDetector",
        "(Ldigifit/android/common/structure/data/network/NetworkDetector;)V", "sessionHandler",
        "Ldigifit/android/common/structure/data/session/SessionHandler;", "getSessionHandler",
        "()Ldigifit/android/common/structure/data/session/SessionHandler;", "setSessionHandler",
        "(Ldigifit/android/common/structure/data/session/SessionHandler;)V", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;",
        "getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus",
        "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander",
        "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
        "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
        "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "syncTimer", "Lrx/Subscription;", "view",
        "getLastTimeSyncText", "", "logout", "", "onAccesSettingsClicked", "onAccountSettingsClicked",
        "onConfirmationLogoutDialogOkClicked", "onDevSettingsClicked", "onHelpSettingsClicked",
        "onLogoutSettingsClicked", "onNotificationsSettingsClicked", "onPlayerSettingsClicked",
        "onPrivacySettingsClicked", "onSyncSettingsClicked", "onViewCreated", "onViewPaused", "onViewResumed",
        "setLastTimeSyncText", "setSyncVisibility", "showLastSyncText", "subscribeToSyncError",
        "subscribeToSyncFinished", "unsubscribeSyncTimer", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class SettingsPresenter implements Presenter<SettingsPresenter.View2> {
    public boolean isSyncing;
    public ActivityNavigator navigator;
    public NetworkDetector networkDetector;
    public AuthProvider sessionHandler;
    public SyncEventBus syncBus;
    public SyncLauncher syncCommander;
    public Subscription syncTimer;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public View2 view;

    public interface View2 {
        void finish();

        void setLastTimeSyncText(CharSequence lastTimeSyncText);

        void showLoggingOut();

        void showLogoutConfirmation();

        void showSyncAvailable();

        void showSyncError(String str);

        void showSyncInProgress();

        void showSyncUnavailable();

        void refresh();
    }

    public static final View2 getView(SettingsPresenter settingsPresenter) {
        View2 currentView = settingsPresenter.view;
        if (currentView != null) {
            return currentView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final void setSyncVisibility() {
        NetworkDetector detector = this.networkDetector;
        if (detector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkDetector");
            throw null;
        } else if (detector.isConnected()) {
            View2 currentView = this.view;
            if (currentView != null) {
                currentView.showSyncAvailable();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            View2 currentView = this.view;
            if (currentView != null) {
                currentView.showSyncUnavailable();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }

    public final void showLastSyncText() {
        String apiErrorMessage = BaseApplication.prefs.getString("latest_api_error", null);
        boolean isEmpty = apiErrorMessage == null || apiErrorMessage.length() == 0;
        if (!isEmpty) {
            View2 currentView = this.view;
            if (currentView != null) {
                Intrinsics.checkExpressionValueIsNotNull(apiErrorMessage, "apiErrorMessage");
                currentView.showSyncError(apiErrorMessage);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        View2 currentView = this.view;
        if (currentView != null) {
            Timestamp lastSyncFor = ClubManager.getLastSyncFor(SyncType.SYNC);
            Intrinsics.checkExpressionValueIsNotNull(lastSyncFor, "CommonSyncTimestampTracker.getLastSyncFor(SYNC)");
            long millis = lastSyncFor.getMillis();
            CharSequence str = "-";
            if (millis > 0) {
                CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), 0, 524288);
                Intrinsics.checkExpressionValueIsNotNull(relativeTimeSpanString, "DateUtils.getRelativeTim\u2026_ABBREV_ALL\n            )");
                str = relativeTimeSpanString;
            }
            currentView.setLastTimeSyncText(str);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final void subscribeToSyncTimer() {
        Timestamp lastSyncFor = ClubManager.getLastSyncFor(SyncType.SYNC);
        Intrinsics.checkExpressionValueIsNotNull(lastSyncFor, "CommonSyncTimestampTracker.getLastSyncFor(SYNC)");
        long millis = lastSyncFor.getMillis();
        long elapsed = System.currentTimeMillis() - millis;
        showLastSyncText();
        // Within the first minute after a sync, refresh the relative sync text every second.
        if (elapsed < 60000) {
            Observable<Long> interval = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(60);
            Intrinsics.checkExpressionValueIsNotNull(interval, "Observable.interval(1, T\u2026                .take(60)");
            this.syncTimer = ViewUtils.subscribe(ViewUtils.applySchedulers(interval), new TimerTickAction(this));
        }
    }
}
