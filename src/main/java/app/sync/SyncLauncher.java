/*
 * Starts SyncService with a given sync type, carried in the Intent's action string. Each named
 * start method only picks a SyncService.SyncType constant and passes it to startSync.
 * startForceSync accepts any type the caller supplies. startSync builds the Intent and uses the
 * start call that suits the running Android version.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import velrato.android.common.structure.domain.sync.SyncService;

public class SyncLauncher {

    /**
     * Used to build the Intent and to start the service, so it must stay valid for as long as this
     * launcher is used.
     */
    public Context context;

    public SyncLauncher(Context context) {
        this.context = context;
    }

    public void startAchievementSync() {
        startSync(SyncService.SyncType.ACHIEVEMENT_SYNC);
    }

    public void startActivitySync() {
        startSync(SyncService.SyncType.ACTIVITY_SYNC);
    }

    public void startAfterAuthenticationSync() {
        startSync(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC);
    }

    public void startSyveVioSync() {
        startSync(SyncService.SyncType.SYVEVIO_SYNC);
    }

    public void startClubSync() {
        startSync(SyncService.SyncType.CLUB_SYNC);
    }

    public void startCoachClientsSync() {
        startSync(SyncService.SyncType.COACH_CLIENTS_SYNC);
    }

    public void startFromBackgroundSync() {
        startSync(SyncService.SyncType.FROM_BACKGROUND_SYNC);
    }

    public void startIabPaymentSync() {
        startSync(SyncService.SyncType.IAB_PAYMENT_SYNC);
    }

    public void startJoinedGroupSync() {
        startSync(SyncService.SyncType.JOINED_GROUP_SYNC);
    }

    public void startNotificationSync() {
        startSync(SyncService.SyncType.NOTIFICATION_SYNC);
    }

    public void startSelectedCoachClientsSync() {
        startSync(SyncService.SyncType.SELECTED_COACH_CLIENT_SYNC);
    }

    /** A sync of the given type, started on request (a pull to refresh). */
    public void startForceSync(SyncService.SyncType syncType) {
        startSync(syncType);
    }

    public void startSettingsSync() {
        startSync(SyncService.SyncType.SETTINGS_SYNC);
    }

    public void startToBackgroundSync() {
        startSync(SyncService.SyncType.TO_BACKGROUND_SYNC);
    }

    public final void startSync(SyncService.SyncType syncType) {
        // The explicit Intent always targets SyncService; only the action string differs between
        // sync types.
        Intent intent = new Intent(context, SyncService.class);
        // The type goes as its toString() value, so the service has to read the action using that
        // same text form.
        intent.setAction(syncType.toString());
        // From Android O (API 26) on, the service is started as a foreground service, and Android
        // then expects it to call startForeground soon after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
