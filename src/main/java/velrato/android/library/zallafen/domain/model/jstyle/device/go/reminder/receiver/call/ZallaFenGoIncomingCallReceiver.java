/*
 * Turns phone call states into call reminders for a paired device. The first broadcast for a
 * receiver instance builds the device, settings and adapter objects from one component build. If
 * call notifications are enabled, it registers a static CallStateListener with the telephony
 * service. The listener sends the reminder service a forward intent with the caller's contact name
 * or number while ringing, and a stop intent for any other state. An intent is sent only when
 * Bluetooth is on and the device state has a name and is retryable.
 */
package velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.receiver.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import bluetooth.gatt.AdapterController;
import app.zallafen.di.PulseDeviceComponentImpl;
import app.ble.command.request.NotificationType;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.go.notification.PhoneNotificationChecker;
import velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.ZallaFenGoReminderService;

/**
 * Listens for incoming calls
 * If an incoming call happens, a new intent is sent to invoke the {@link ZallaFenGoReminderService}
 * <p>
 * The {@link ContextWrapper#startService(Intent)} is replaced with {@link Context#startForegroundService(Intent)}
 * for API level 26+
 */
public class ZallaFenGoIncomingCallReceiver extends BroadcastReceiver {

    /**
     * These are filled together from one component build in onReceive; the inner listener reads
     * preferences and deviceState from the receiver instance that created it.
     */
    public PhoneNotificationChecker settings;
    public ZallaFenGoDevice deviceState;
    public AdapterController preferences;

    /**
     * Static, so one listener is shared across receiver instances; it keeps a reference to the
     * receiver instance that created it and uses that instance's fields.
     */
    private static CallStateListener callStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null settings field means injection has not run yet for this instance, because all
        // three fields are assigned in the same block.
        if (settings == null) {
            PulseDeviceComponentImpl build = (PulseDeviceComponentImpl) PulseDeviceComponentImpl.newBuilder()
                    .setAppModule(ViewUtils.getComponent())
                    .build();

            settings = build.provideLinkState();
            preferences = build.provideDeviceScanner();
            deviceState = build.provideBleAdapter();
        }

        // With call notifications disabled, no new listener is registered, but a listener
        // registered earlier is left listening.
        if (settings.isCallNotificationEnabled()) {
            TelephonyManager callManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The first broadcast (of this application) registers the one listener; it hears every later call state
            // itself. The listener gets the current call state at once, so idle and off-hook states also reach
            // onCallStateChanged.
            if (callStateListener == null || callStateListener.context != context.getApplicationContext()) {
                callStateListener = new CallStateListener(context.getApplicationContext());
                callManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    public class CallStateListener extends PhoneStateListener {

        public Context context;

        public CallStateListener(Context context) {
            this.context = context;
        }

        /**
         * When any check fails, the intent is dropped and not queued, so a reminder or stop is
         * lost while Bluetooth is off.
         */
        public final void sendReminder(Context context, Intent intent) {
            if (preferences.isBluetoothOn() && deviceState.hasName() && deviceState.isRetryable()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }
        }

        @Override
        public void onCallStateChanged(int state, String number) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                // Replace the number by the contact's display name when it is known
                try {
                    // If no contact matches, the raw number is kept; if several match, the first
                    // row's display_name is used.
                    Cursor cursor = context.getContentResolver()
                            .query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                                    new String[]{"display_name"}, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            number = cursor.getString(cursor.getColumnIndex("display_name"));
                        }
                        cursor.close();
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the lookup yields an empty caller name
                    // rather than the raw number.
                    number = "";
                }
                sendReminder(context, ZallaFenGoReminderService.createForwardIntent(context, NotificationType.CALL, number));
            } else {
                // Idle and off-hook both send a stop intent, so answering, rejecting or missing
                // the call ends the reminder.
                sendReminder(context, ZallaFenGoReminderService.createStopIntent(context));
            }
        }

    }


}
