package velrato.android.library.zallafen.domain.model.onyx;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import onyx.device.MeasurementBus;
import onyx.device.OnyxScale;
import onyx.gatt.GattCallback;
import onyx.gatt.GattManager;
import onyx.metrics.MeltaToParser;
import velrato.android.library.zallafen.domain.model.onyx.bus.ZallaFenOnyxMeasurementBus;

/**
 * The connection to a ZallaFen Onyx scale: the open GATT connection, if any, and the handler that
 * retries a connection attempt until the screen stops it. The scale's notifications (GattCallback
 * publishes them on the MeasurementBus) are decoded and fired on the ZallaFenOnyxMeasurementBus.
 */
public class ZallaFenOnyxController {
    public Context context;
    public BluetoothGatt bluetoothGatt;
    public final ConnectionHandler connectionHandler = new ConnectionHandler();
    public final MeltaToParser parser = new MeltaToParser();
    public rx.Subscription packetSubscription;

    /** Opens a GATT connection to the scale found, unless one is already open. */
    public void connect(BluetoothDevice device) {
        if (bluetoothGatt == null) {
            if (packetSubscription == null) {
                // a measurement packet holds at least 16 bytes (MeltaToParser); shorter ones are the scale's replies
                packetSubscription = MeasurementBus.measurements.filter(packet -> packet.data != null && packet.data.length >= 16)
                        .subscribe(packet -> new ZallaFenOnyxMeasurementBus().fireMeasurement(parser.parse(packet.data)));
            }
            GattManager manager = new GattManager();
            manager.context = context;
            manager.scale = new OnyxScale();
            manager.measurements = new MeasurementBus();
            bluetoothGatt = device.connectGatt(context, false, new GattCallback(manager));
            manager.gatt = bluetoothGatt;
        }
    }

    /** Runs the connection retries on the main thread; stop drops the pending ones. */
    public static class ConnectionHandler extends Handler {
        public ConnectionHandler() {
            super(Looper.getMainLooper());
        }

        public void stop() {
            removeCallbacksAndMessages(null);
        }
    }
}
