/*
 * Forwards posted app notifications to the reminder service as WhatsApp reminders. onCreate fills
 * the settings and device fields from one component build. onNotificationPosted filters by
 * package, takes the notification title and builds a forward intent. It starts the service only
 * when Bluetooth is on and the device has a name and is retryable, and on API 26+ it starts it as
 * a foreground service.
 */
package velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.receiver.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.core.AppPreferences;
import app.core.BaseApplication;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import bluetooth.gatt.AdapterController;
import app.zallafen.di.PulseDeviceComponentImpl;
import app.ble.command.request.NotificationType;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.go.notification.PhoneNotificationChecker;
import velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.ZallaFenGoReminderService;

/**
 * Listens for incoming app notifications
 * If an incoming whatsapp notification happens, a new intent is sent to invoke the {@link ZallaFenGoReminderService}
 * <p>
 * The {@link ContextWrapper#startService(Intent)} is replaced with {@link Context#startForegroundService(Intent)}
 * for API level 26+
 */
public class ZallaFenGoIncomingNotificationListenerService extends NotificationListenerService {

    public PhoneNotificationChecker settings;
    public AdapterController preferences;
    public ZallaFenGoDevice deviceState;

    @Override
    public void onCreate() {
        super.onCreate();
        // These fields must be set here, because onNotificationPosted dereferences them with no
        // null checks.
        PulseDeviceComponentImpl build = (PulseDeviceComponentImpl) PulseDeviceComponentImpl.newBuilder()
            .setAppModule(ViewUtils.getComponent())
            .build();

        settings = build.provideLinkState();
        preferences = build.provideDeviceScanner();
        deviceState = build.provideBleAdapter();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        boolean enabledInPreferences = settings.isWhatsAppNotificationEnabled();
        boolean isWhatsAppPackage = sbn.getPackageName().equals("com.whatsapp");
        // In debug builds the app's own notifications pass the filter whatever the WhatsApp
        // preference is, so forwarding can be tried without WhatsApp.
        boolean isOwnAppNotification = AppPreferences.isDebugBuild && sbn.getPackageName().equals(BaseApplication.instance.getPackageName());
        // && binds tighter than ||. For example, with the preference off, a debug build and a
        // notification from the app's own package, the expression is (false && false) || true, so
        // the notification is forwarded.
        if (enabledInPreferences && isWhatsAppPackage || isOwnAppNotification) {
            // Bundle.getString returns null when the title extra is absent, so the forward intent
            // can carry a null title.
            String title = sbn.getNotification().extras.getString(Notification.EXTRA_TITLE);
            Context context = getBaseContext();
            Intent reminder = ZallaFenGoReminderService.createForwardIntent(context, NotificationType.WHATSAPP, title);
            if (preferences.isBluetoothOn() && deviceState.hasName() && deviceState.isRetryable()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(reminder);
                } else {
                    context.startService(reminder);
                }
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removing a notification sends no stop intent, so dismissing it does not cancel a
        // reminder already forwarded.
        super.onNotificationRemoved(sbn);
    }
}
