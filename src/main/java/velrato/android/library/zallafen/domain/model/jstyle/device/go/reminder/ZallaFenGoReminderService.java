/*
 * Forwards notification messages and a stop signal to a wearable over Bluetooth GATT, handling
 * intents one at a time on a background thread. Callers build intents with createForwardIntent or
 * createStopIntent, and onHandleIntent turns each one into a task. The task writes a command
 * packet if the link is up; otherwise it connects first and hands itself to a listener. onCreate
 * must set up the device component and the GATT connection before any intent is handled. The
 * shared connected flag decides which path each task takes.
 */
package velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder;

import android.app.IntentService;
import android.app.Notification;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import bluetooth.gatt.GattConnection;
import bluetooth.gatt.GattProfile;
import app.zallafen.di.PulseDeviceComponentImpl;
import app.ble.command.request.InitCommand;
import app.ble.command.request.NotificationCommand;
import app.ble.command.request.NotificationType;
import app.ble.uuid.GattUuids;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.go.notification.CallReminderListener;
import app.zallafen.go.notification.MessageReminderListener;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ZallaFenGoReminderService extends IntentService {

    private static final String ACTION_START_FORWARDING = "action_start_forwarding";
    private static final String ACTION_STOP_FORWARDING = "action_stop_forwarding";
    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_TYPE = "extra_type";
    /**
     * A base for connection listeners that keeps the outer connected flag in step with the link:
     * it becomes true once the link is ready and false when the device is not found or the link
     * drops. A connecting event leaves the flag unchanged.
     */
    public abstract class ConnectionCallback implements GattConnection.GattListener {

        @Override
        public void onReady() {
            connected = true;
        }

        @Override
        public void onConnecting() {
            // Do Nothing
        }

        @Override
        public void onDeviceNotFound() {
            connected = false;
        }

        @Override
        public void onConnectionLost() {
            connected = false;
        }
    }

    public class ForwardMessageTask implements Runnable {
        /**
         * Holds the outer service so that code given this task can reach it.
         */
        public final ZallaFenGoReminderService service = ZallaFenGoReminderService.this;
        public NotificationType type;
        public String message;

        public ForwardMessageTask(NotificationType type, String message) {
            this.type = type;
            this.message = message;
        }

        @Override
        public void run() {
            // When the link is down, nothing is written here. Instead the task is passed to the
            // listener given to runWithCallback.
            if (connected) {
                sendFirstChunk();
            } else {
                runWithCallback(ZallaFenGoReminderService.this, new MessageReminderListener(this));
            }
        }

        public final void sendFirstChunk() {
            List<String> chunks = splitMessage(message);
            String content = "";
            // An empty message produces no chunks, so this lookup throws and the empty string is
            // sent instead.
            try {
                content = chunks.get(0);
            } catch (IndexOutOfBoundsException e) {
                // Do Nothing
            }
            // Only the first chunk goes into this packet, but the full length is passed. For
            // example, a 30-character message sends its first 12 characters with a length of 30.
            final NotificationCommand command = new NotificationCommand(type, NotificationCommand.SendSlot.FIRST, content, message.length());
            forwarder.writeData(command.packet);
        }

        // Splits the message into chunks of at most 12 characters.
        public final List<String> splitMessage(String message) {
            List<String> content = new ArrayList<>();
            String chunk;
            // A 30-character message yields chunks starting at 0, 12 and 24, with lengths 12, 12
            // and 6, because Math.min trims the last chunk.
            for (int i = 0; i < message.length(); i += 12) {
                chunk = message.substring(i, Math.min(i + 12, message.length()));
                content.add(chunk);
            }
            return content;
        }
    }

    public class StopForwardingTask implements Runnable {
        public final ZallaFenGoReminderService service = ZallaFenGoReminderService.this;

        public boolean sendInitCommand() {
            return forwarder.writeData(new InitCommand().packet);
        }

        @Override
        public void run() {
            if (connected) {
                // While connected, stopping is a single InitCommand write. sendInitCommand
                // performs the same write and also returns its result.
                forwarder.writeData(new InitCommand().packet);
            } else {
                // Otherwise the connect listener receives this task.
                runWithCallback(ZallaFenGoReminderService.this, new CallReminderListener(this));
            }
        }
    }

    public ZallaFenGoReminderService() {
        // The name passed here is used for the worker thread.
        super(ZallaFenGoReminderService.class.getName());
    }

    public static Intent createForwardIntent(Context context, NotificationType type, String message) {
        final Intent intent = new Intent(context, ZallaFenGoReminderService.class);
        intent.setAction(ACTION_START_FORWARDING);
        // The type is stored as a Serializable extra and is read back with getSerializable in
        // onHandleIntent.
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_MESSAGE, message);
        return intent;
    }

    public static Intent createStopIntent(Context context) {
        final Intent intent = new Intent(context, ZallaFenGoReminderService.class);
        intent.setAction(ACTION_STOP_FORWARDING);
        return intent;
    }

    /**
     * Builds a GATT profile from the device name and the fixed service, write, notify and config
     * UUIDs, then asks the shared connection to connect and report to the listener. component and
     * forwarder must already be set by onCreate.
     */
    public static void runWithCallback(ZallaFenGoReminderService service, GattConnection.GattListener listener) {
        final GattProfile profile = new GattProfile(
                service.component.getName(),
                GattUuids.serviceUuid,
                GattUuids.writeUuid,
                GattUuids.notifyUuid,
                GattUuids.configUuid);
        service.forwarder.connect(profile, listener);
    }

    /**
     * Shared by all tasks: connection callbacks write it, and each task reads it before writing.
     */
    public boolean connected;
    public ZallaFenGoDevice component;
    public GattConnection forwarder;

    @Override
    public void onCreate() {
        // Called before any setup so the service enters the foreground as soon as it is created.
        startForegroundCompat();
        final PulseDeviceComponentImpl.Builder builder = PulseDeviceComponentImpl.newBuilder();
        builder.setAppModule(ViewUtils.getComponent());
        final PulseDeviceComponentImpl deviceComponent = (PulseDeviceComponentImpl) builder.build();
        component = deviceComponent.provideBleAdapter();
        final GattConnection connection = new GattConnection();
        final Context context = deviceComponent.appModule.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        connection.context = context;
        connection.adapterController = deviceComponent.provideDeviceScanner();
        // The Bluetooth manager is taken from the context that the component supplies.
        connection.bluetoothManager = (BluetoothManager) connection.context.getSystemService("bluetooth");
        forwarder = connection;
        // Called last because IntentService's onCreate starts the worker thread that runs
        // onHandleIntent, so every field is in place before any intent arrives.
        super.onCreate();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Actions other than the two defined ones fall to the default case and do nothing.
        switch (intent.getAction()) {
            case ACTION_START_FORWARDING:
                final Bundle extras = intent.getExtras();
                final NotificationType type = (NotificationType) extras.getSerializable(EXTRA_TYPE);
                final String message = extras.getString(EXTRA_MESSAGE);
                Crashlytics.log("Forward message : " + type.toString());
                new ForwardMessageTask(type, message).run();
                break;
            case ACTION_STOP_FORWARDING:
                new StopForwardingTask().run();
                break;
            default:
                break;
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Repeated on every start request, not only at creation, so each start is followed by a
        // foreground call.
        startForegroundCompat();
        return super.onStartCommand(intent, flags, startId);
    }

    public final void startForegroundCompat() {
        // The notification is built with a channel id, which only applies from Android O on. Older
        // versions skip the foreground call entirely, and id 2 identifies this notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(2, new NotificationCompat.Builder(getApplicationContext(), "virtuagym_neo_health_go_reminders")
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build());
        }
    }

}
