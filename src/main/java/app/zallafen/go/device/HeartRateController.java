/*
 * Drives the live heart-rate connection for the measure screen. subscribeConnection asks the
 * adapter to enable and then connects with HeartRateCallback. Each GATT event is deferred through
 * runAction. onReady sends the switch-on command and starts the reconnect timer. The switch
 * acknowledgement triggers the toggle command, and the first heart-rate reading marks measuring
 * active and cancels the timer. The connecting, activating and ready flags are the shared state
 * that ReconnectAction reads on every timer tick to decide whether to wait or reconnect.
 */
package app.zallafen.go.device;

import android.bluetooth.BluetoothGattCharacteristic;

import com.crashlytics.android.Crashlytics;

import app.ble.command.request.SwitchCommand;
import app.ble.command.request.ToggleCommand;
import app.ble.uuid.GattUuids;
import app.data.rx.ErrorAction;
import app.device.sync.Packet;
import app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner;
import app.util.CommonUtils;
import bluetooth.gatt.AdapterController;
import bluetooth.gatt.GattConnection;
import bluetooth.gatt.GattProfile;
import group.overview.bus.GroupOverviewBus;
import h2.s.e.l;
import heartrate.measure.presenter.HeartRateMeasurePresenter;
import heartrate.measure.presenter.ZoneChangeListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import group.overview.heartrate.HeartRateDataLoader;

import java.util.concurrent.TimeUnit;

public class HeartRateController {
    public ZallaFenGoDevice device;
    /**
     * Passed to connection.disconnect when a START_STOP acknowledgement arrives while
     * measuringRequested is set.
     */
    public GattConnection.DisconnectListener deviceType;
    public GattConnection connection;
    /**
     * Its enable() emits whether Bluetooth is on. That result decides between connecting and
     * showing the Bluetooth dialog.
     */
    public AdapterController heartRateSettings;
    public ConnectionListener deviceView;
    /**
     * When set, the next START_STOP acknowledgement clears it and disconnects. Later
     * acknowledgements keep the connection.
     */
    public boolean measuringRequested;
    /**
     * Set while a GATT connect is in progress. ReconnectAction waits up to six ticks on it before
     * forcing a reconnect.
     */
    public boolean connecting;
    /**
     * Set between sending the switch-on command and receiving the first heart-rate reading.
     * ReconnectAction tolerates nine ticks of this state.
     */
    public boolean activating;
    /**
     * Set once readings flow. It makes the next ReconnectAction tick cancel the timer instead of
     * reconnecting.
     */
    public boolean ready;
    /**
     * Holds at most one reconnect timer. scheduleReconnect cancels the previous timer before
     * storing a new one.
     */
    public Subscription reconnectSubscription;
    /**
     * Every subscribeConnection call adds another subscription to this composite.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public HeartRateCallback callback = new HeartRateCallback();
    // Set by the measure screen with the device finder, paired devices and heart rate bus.
    public BluetoothDeviceScanner deviceFinder;
    public HeartRateDataLoader devicePrefs;
    public GroupOverviewBus heartRateBus;

    public interface ConnectionListener {
    }

    /**
     * Receives GATT events. The connection-state handlers update the shared flags at once, and
     * hand their UI and reconnect work to runAction.
     */
    public class HeartRateCallback implements GattConnection.GattListener {

        /**
         * Clearing activating and ready before scheduling makes the new ReconnectAction reconnect
         * on its first tick instead of waiting.
         */
        @Override
        public void onConnectionLost() {
            HeartRateController.this.activating = false;
            HeartRateController.this.ready = false;
            runAction(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    HeartRateController.scheduleReconnect(HeartRateController.this);
                }
            });
        }

        /**
         * connecting is set immediately, so a running ReconnectAction counts connect retries
         * instead of starting another connect.
         */
        @Override
        public void onConnecting() {
            HeartRateController.this.connecting = true;
            runAction(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    ((ZoneChangeListener) HeartRateController.this.deviceView).presenter.connectionState.showConnecting();
                }
            });
        }

        @Override
        public void onReady() {
            HeartRateController.this.connecting = false;
            runAction(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    HeartRateCallback.this.activateMeasuring();
                }
            });
        }

        /**
         * Only connecting is cleared here. A fresh timer then calls subscribeConnection on its
         * first tick unless activating or ready is still set.
         */
        @Override
        public void onDeviceNotFound() {
            HeartRateController.this.connecting = false;
            runAction(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    HeartRateController.scheduleReconnect(HeartRateController.this);
                }
            });
        }

        @Override
        public void onDataReceived(BluetoothGattCharacteristic characteristic) {
            new l<>(characteristic).b(AndroidSchedulers.mainThread()).a(AndroidSchedulers.mainThread()).a(new Action1<BluetoothGattCharacteristic>() {
                @Override
                public void call(BluetoothGattCharacteristic characteristic) {
                    byte[] data = characteristic.getValue();
                    String dataStr = "";
                    // Each byte is logged as an unsigned value, so a byte of -1 appears as 255.
                    for (byte b : data) {
                        dataStr = CommonUtils.joinToBuilder(dataStr, " ").append(b & 255).toString();
                    }
                    Crashlytics.log(CommonUtils.newStringBuilder("HeartRateController : ").append(dataStr).toString());
                    // Packets starting with 44 need at least two bytes, because the second byte is
                    // read next.
                    if (data[0] == (byte) 44) {
                        // A second byte of 0 is the acknowledgement of the mode switch. Any other
                        // value is treated as a heart-rate reading.
                        if (data[1] == (byte) 0) {
                            Crashlytics.log("ZallaFenGoHeartRateController : OK : TURN_ON_OFF_REAL_TIME_HEART_RATE_MODE");
                            // The toggle command follows the acknowledgement only during
                            // activation. A late acknowledgement is ignored.
                            if (HeartRateController.this.activating) {
                                Crashlytics.log("ZallaFenGoHeartRateController : send start heart rate measuring command");
                                Packet packet = new ToggleCommand(true).getPacket();
                                HeartRateController.this.connection.writeData(packet);
                                return;
                            }
                            return;
                        }
                        // The first reading that arrives while activating completes activation.
                        // Later readings only update the presenter.
                        if (HeartRateCallback.this.outerController().activating) {
                            HeartRateCallback.this.onMeasuringActivated();
                        }
                        int heartRate = HeartRateCallback.this.readHeartRateValue(characteristic);
                        HeartRateMeasurePresenter.onHeartRateReceived(((ZoneChangeListener) HeartRateController.this.deviceView).presenter, heartRate);
                    } else if (data[0] == (byte) 25) {
                        Crashlytics.log("ZallaFenGoHeartRateController : OK : START_STOP_HEART_RATE_MEASURING");
                        // The acknowledgement of the stop that startMeasuring sent disconnects once; the
                        // start acknowledgement that follows keeps the connection.
                        if (HeartRateController.this.measuringRequested) {
                            HeartRateController.this.measuringRequested = false;
                            HeartRateController.this.connection.disconnect(HeartRateController.this.deviceType);
                        }
                    }
                }
            }, new ErrorAction());
        }

        /**
         * Starts the reconnect timer before writing the switch-on command. If no reading arrives,
         * the timer allows nine activation ticks and then reconnects.
         */
        public final void activateMeasuring() {
            Crashlytics.log("ZallaFenGoHeartRateController : activate measuring");
            Crashlytics.log("ZallaFenGoHeartRateController : send turn on heart rate mode command");
            HeartRateController.scheduleReconnect(HeartRateController.this);
            HeartRateController.this.activating = true;
            HeartRateController.this.connection.writeData(new SwitchCommand(true).packet);
            ((ZoneChangeListener) HeartRateController.this.deviceView).presenter.connectionState.showActivating();
        }

        /**
         * Cancels the reconnect timer and moves the flags from activating to ready. It then
         * switches the presenter and its views to the measuring state.
         */
        public final void onMeasuringActivated() {
            Crashlytics.log("ZallaFenGoHeartRateController : measuring activated");
            HeartRateController.this.unsubscribeReconnect();
            HeartRateController.this.activating = false;
            HeartRateController.this.ready = true;
            HeartRateMeasurePresenter presenter = ((ZoneChangeListener) HeartRateController.this.deviceView).presenter;
            presenter.measuring = true;
            presenter.measureView.onMeasuringStarted();
            presenter.measureView.showDeviceName(HeartRateController.this.device.getName());
            presenter.connectionState.showMeasuring();
        }

        // Flag bit 0 selects between a 16-bit and an 8-bit heart rate value
        public final int readHeartRateValue(BluetoothGattCharacteristic characteristic) {
            int heartRateFormat;
            // Format 18 and 17 are BluetoothGattCharacteristic.FORMAT_UINT16 and FORMAT_UINT8.
            // Offset 1 skips the first byte.
            if ((characteristic.getProperties() & 1) != 0) {
                heartRateFormat = 18;
            } else {
                heartRateFormat = 17;
            }
            return characteristic.getIntValue(heartRateFormat, 1).intValue();
        }

        /**
         * Each handler passes its deferred work through here. The Integer 0 it supplies is ignored
         * by every action given.
         */
        public final void runAction(Action1<Integer> action) {
            new l<>(Integer.valueOf(0)).b(AndroidSchedulers.mainThread()).a(AndroidSchedulers.mainThread()).a(action, new ErrorAction());
        }

        final HeartRateController outerController() {
            return HeartRateController.this;
        }
    }

    /**
     * Each call resets the three flags only after the adapter reports Bluetooth enabled. That
     * reset is what lets ReconnectAction's next decision start fresh.
     */
    public final void subscribeConnection() {
        Subscription subscription = new h2.i<Boolean>(subscriber -> this.heartRateSettings.enable().subscribe(subscriber)).a(AndroidSchedulers.mainThread()).a((Action1) new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                if (enabled.booleanValue()) {
                    HeartRateController.this.connecting = false;
                    HeartRateController.this.activating = false;
                    HeartRateController.this.ready = false;
                    // device.getName() returns the stored MAC address preference of
                    // ZallaFenGoDevice, so that value is what the profile receives.
                    GattProfile profile = new GattProfile(HeartRateController.this.device.getName(), GattUuids.serviceUuid, GattUuids.writeUuid, GattUuids.notifyUuid, GattUuids.configUuid);
                    HeartRateController.this.connection.connect(profile, HeartRateController.this.callback);
                    return;
                }
                // When Bluetooth stays off, no connect is attempted. The presenter shows its
                // Bluetooth dialog instead.
                HeartRateMeasurePresenter.showBluetoothDialog(((ZoneChangeListener) HeartRateController.this.deviceView).presenter);
            }
        }, new ErrorAction());
        this.subscriptions.add(subscription);
    }

    /**
     * The field is nulled only when the timer was still active. An already finished subscription
     * stays referenced.
     */
    public final void unsubscribeReconnect() {
        if (this.reconnectSubscription != null && !this.reconnectSubscription.isUnsubscribed()) {
            this.reconnectSubscription.unsubscribe();
            this.reconnectSubscription = null;
        }
    }

    public static void scheduleReconnect(HeartRateController deviceController) {
        deviceController.unsubscribeReconnect();
        ReconnectAction reconnectAction = new ReconnectAction(deviceController);
        // The first tick comes after one second and then every five seconds. A new ReconnectAction
        // means its retry counts start at zero.
        deviceController.reconnectSubscription = Observable.interval(1L, 5L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(reconnectAction, new ErrorAction());
    }

    /**
     * Only the reconnect timer is cancelled here. The GATT connection is not closed.
     */
    public static void disconnectFrom(HeartRateController deviceController) {
        deviceController.unsubscribeReconnect();
    }
}
