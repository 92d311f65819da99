package velrato.android.ble.api.device.domain.pulse;

import app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner;
import bluetooth.gatt.GattConnection;
import group.overview.bus.GroupOverviewBus;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.UserDetails;

/**
 * Written for the screen cycle (cyc8): the controller of the Pulse heart rate device as the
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

    public void connect() {
        connector.connect();
    }

    /** Ends following the device: its subscriptions are released and the listener told. */
    public void disconnect() {
        connected = false;
        subscriptions.clear();
        if (disconnectListener != null) {
            disconnectListener.onDisconnected();
        }
    }

    /** The measuring session's listener (the screen binds its presenter here). */
    public interface SessionListener {
    }

    public class Connector {
        public void connect() {
            connected = true;
        }
    }
}
