/*
 * Android service that owns one GATT connection and drives a device sync. onStartCommand connects,
 * disconnects, queues outgoing packets or clears the queue. Once the connection is ready, a 500 ms
 * interval ticker works on the shared packet queue, and received characteristic data goes to the
 * packet receiver. Parsed days and summaries are collected into two lists, and a command emission
 * from the sync manager hands them to ActivitySyncer; its completion disconnects and stops the
 * service.
 */
package app.device.sync;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.IBinder;

import com.crashlytics.android.Crashlytics;

import app.meltato.db.SyveVioDataMapper;
import app.ble.uuid.GattUuids;
import app.data.rx.ErrorAction;
import app.ble.parser.model.SleepDay;
import app.ble.parser.model.SleepDayHoursMapper;
import app.ble.parser.model.SleepSummary;
import app.ble.parser.model.SleepSummaryHoursMapper;
import app.zallafen.di.PulseAppComponent;
import app.zallafen.di.PulseComponentImpl;
import app.zallafen.go.device.ZallaFenGoComponents;
import bluetooth.gatt.GattConnection;
import bluetooth.gatt.GattProfile;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class SyncService2 extends Service implements GattConnection.GattListener {
    // actions
    public static final String ACTION_CONNECT = "action_connect";
    public static final String ACTION_DISCONNECT = "action_disconnect";
    public static final String ACTION_SCHEDULE_PACKET = "action_schedule_packet";
    public static final String ACTION_CLEAR_QUEUE = "action_clear_queue";
    // extras
    public static final String EXTRA_MAC_ADDRESS = "extra_mac_address";
    public static final String EXTRA_PACKET = "extra_packet";
    // dependencies
    public GattConnection connection;
    public ActivityLoader activityLoader;
    public SleepDayHoursMapper activityStore;
    public SleepSummaryHoursMapper dataStore;
    public SyveVioDataMapper userStore;
    public PacketQueue2 syncState;
    public PacketReceiver packetHandler;
    public SyncManager syncManager;
    /**
     * Holds every long-lived subscription. After unsubscribe, RxJava's CompositeSubscription
     * immediately unsubscribes anything added later, so it cannot be reused within one instance.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Filled by ActivityCollector and DetailedActivityCollector, then sorted in place and read by
     * ActivitySyncer.
     */
    public List<SleepDay> activities = new ArrayList<>();
    public List<SleepSummary> detailedActivities = new ArrayList<>();

    public SyncService2() {
        List<Packet> list = new ArrayList<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onReady() {
        PacketQueue2 syncState = this.syncState;
        syncState.listener = new ConnectionCallback();
        // stop and reset run before the new interval is assigned, replacing the ticker state from
        // any earlier connection.
        syncState.stop();
        syncState.reset();
        // dispatch queued packets after 500 ms
        syncState.subscription = Observable.interval(500L, TimeUnit.MILLISECONDS)
                .subscribe(new QueueTicker(syncState), new ErrorAction());
        Crashlytics.log("Started");
    }

    @Override
    public void onDeviceNotFound() {
        // A missing device or a lost link takes the same path as a finished one: disconnect,
        // restart the sync manager, then stop.
        disconnect();
    }

    @Override
    public void onConnectionLost() {
        disconnect();
    }

    @Override
    public void onDataReceived(BluetoothGattCharacteristic characteristic) {
        byte[] bytes = characteristic.getValue();
        Packet packet = new Packet(bytes);
        // Each notification is wrapped as a raw Packet and handed to the receiver, which shares
        // the outgoing PacketQueue.
        packetHandler.handlePacket(packet);
    }

    public class ConnectionCallback implements SyncHandler.ConnectionCallback {
        @Override public GattConnection getConnection() { return connection; }
    }

    public final void disconnect() {
        connection.disconnect(new GattConnection.DisconnectListener() {
            @Override
            public void onDisconnected() {
                // After the link closes, the sync manager is started again before the service
                // unsubscribes and stops itself.
                syncManager.startSync();
                subscriptions.unsubscribe();
                stopSelf();
            }
        });
    }

    /**
     * Stops the ticker first, so no queued packet is handled while the queue is cleared and marked
     * disconnected.
     */
    public final void clearQueueAndStop() {
        syncState.stop();
        syncState.queue.queue.clear();
        syncState.queue.connected = false;
        disconnect();
    }

    public abstract PulseAppComponent buildComponent();

    /**
     * Must run before the rest of onCreate, because the connection, packet receiver, stores,
     * loader and sync manager all come from the built component.
     */
    public void injectDependencies() {
        PulseComponentImpl component = (PulseComponentImpl) buildComponent();
        this.connection = component.provideScanner();
        this.packetHandler = (PacketReceiver) component.provideHeartRateModule();
        this.activityStore = component.provideScanSettings();
        this.userStore = component.provideDeviceSupport();
        this.dataStore = component.provideWriteConfig();
        this.activityLoader = component.provideHeartRateFeature();
        this.syncManager = ZallaFenGoComponents.provideDeviceNavigation(component.pulseModule);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();


        // One PacketQueue is shared by the ticker state and the packet receiver, so both see the
        // same pending packets.
        PacketQueue packetQueue = new PacketQueue();
        syncState = new PacketQueue2();
        syncState.queue = packetQueue;
        packetHandler.packetQueue = packetQueue;

        // The collectors fill the lists before ActivitySyncer runs on a command emission. All
        // three subscriptions end when the composite is unsubscribed.
        subscriptions.add(syncManager.subscribeActivities(new ActivityCollector(this)));
        subscriptions.add(syncManager.subscribeDetailed(new DetailedActivityCollector(this)));
        subscriptions.add(syncManager.subscribeCommands(new ActivitySyncer(this)));
    }

    public abstract void releaseResources();

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when Android restarts a sticky service, does nothing.
        if (intent == null) {
            return START_STICKY;
        }
        String action = intent.getAction();
        switch (action) {
            case ACTION_CONNECT :
                String address = intent.getStringExtra(EXTRA_MAC_ADDRESS);
                GattProfile profile = new GattProfile(address,
                        GattUuids.serviceUuid,
                        GattUuids.writeUuid,
                        GattUuids.notifyUuid,
                        GattUuids.configUuid);
                connection.connect(profile, this);
                break;
            case ACTION_DISCONNECT :
                // No listener is passed, so this path neither restarts the sync nor stops the
                // service.
                connection.disconnect(null);
                break;
            case ACTION_SCHEDULE_PACKET :
                byte[] bytes = intent.getByteArrayExtra(EXTRA_PACKET);
                // Packets are only appended here; they are handled on the interval ticks set up in
                // onReady.
                syncState.queue.queue.add(new Packet(bytes));
                break;
            case ACTION_CLEAR_QUEUE :
                clearQueueAndStop();
                break;
        }

        return START_STICKY;
    }
}
