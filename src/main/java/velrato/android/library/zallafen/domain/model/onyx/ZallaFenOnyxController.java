package velrato.android.library.zallafen.domain.model.onyx;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The connection to a ZallaFen Onyx scale: the open GATT connection, if any, and the handler that
 * retries a connection attempt until the screen stops it.
 */
public class ZallaFenOnyxController {
    public Context context;
    public BluetoothGatt bluetoothGatt;
    public final ConnectionHandler connectionHandler = new ConnectionHandler();

    /** Opens a GATT connection to the scale found, unless one is already open. */
    public void connect(BluetoothDevice device) {
        if (bluetoothGatt == null) {
            bluetoothGatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            });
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
