package velrato.android.ble.api.device.domain.pulse;

import app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import app.zallafen.pulse.HeartRateController;
import app.zallafen.pulse.ZallaFenPulseDevice;
import app.ble.BleSupport;
import bluetooth.gatt.AdapterController;
import bluetooth.gatt.GattConnection;
import heartrate.measure.presenter.HeartRateMeasureListener;
import heartrate.measure.presenter.HeartRateMeasurePresenter;
import group.overview.bus.GroupOverviewBus;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.UserDetails;

/**
 * Written for this build: the controller of the Pulse heart rate device as the
 * measure screen drives it: connect, follow the device while connected, and tell the disconnect
 * listener when following ends.
 */
public class PulseController {
    public GattConnection.DisconnectListener disconnectListener;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final Connector connector = new Connector();
    public SessionListener listener;
    public UserDetails userDetails;
    public BluetoothDeviceScanner deviceFinder;
    public GroupOverviewBus heartRateBus;
    public boolean connected;
    /** The Pulse strap's GATT connection, reporting readings to the session's presenter. */
    public HeartRateController controller;

    public void connect() {
        // the screen's connection ends with the screen (its onDestroy ends the presenter's subscriptions), cancelling the notification
        HeartRateMeasurePresenter presenter = ((heartrate.measure.presenter.SessionListener) listener).presenter;
        disconnectListener = presenter.new NotificationCanceler();
        presenter.subscriptions.add(new PulseSubscription(this));
        connector.connect();
    }

    /** Ends following the device: its subscriptions are released and the listener told. */
    public void disconnect() {
        connected = false;
        subscriptions.clear();
        closeConnection();
        if (disconnectListener != null) {
            disconnectListener.onDisconnected();
        }
    }

    /** Closes the strap's connection, if one was made. */
    private void closeConnection() {
        if (controller != null) {
            controller.stopReconnectTimer();
            controller.gattConnection.disconnect(null);
        }
    }

    /** The measuring session's listener (the screen binds its presenter here). */
    public interface SessionListener {
    }

    public class Connector {
        /** Hands the screen's session to the strap's controller (wired as the Pulse graph wires its connection) and connects. */
        public void connect() {
            connected = true;
            Context context = userDetails.context;
            // one connection at a time: the earlier one ends first
            closeConnection();
            controller = new HeartRateController();
            HeartRateMeasurePresenter presenter = ((heartrate.measure.presenter.SessionListener) listener).presenter;
            // a new connection's first reading starts the session again (Resume connects anew)
            presenter.started = false;
            controller.listener = new HeartRateMeasureListener(presenter);
            controller.disconnectListener = disconnectListener;
            controller.device = new ZallaFenPulseDevice();
            controller.adapterController = new AdapterController();
            controller.adapterController.context = context.getApplicationContext();
            BleSupport.initialize(controller.adapterController);
            controller.gattConnection = new GattConnection();
            controller.gattConnection.context = context;
            controller.gattConnection.adapterController = controller.adapterController;
            controller.gattConnection.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            controller.startConnection();
        }
    }
}
