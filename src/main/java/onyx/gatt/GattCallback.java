/*
 * Drives the scale's Bluetooth session. A connect starts service discovery on manager.gatt;
 * successful discovery enables notifications and starts a main-thread loop that resends the
 * profile packet. The first write callback or a disconnect cancels that loop. Each notification
 * stamps the scale's last sync time and publishes the bytes unchanged as a RawPacket. handler and
 * pollTask are shared state, created only in onServicesDiscovered.
 */
package onyx.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;

import app.fitness.units.Timestamp;

public class GattCallback extends BluetoothGattCallback {

    public final GattManager manager;
    public Handler handler;
    public Runnable pollTask;

    public GattCallback(GattManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();

        // The sync time is saved before publishing, so a subscriber reading it sees this packet's
        // time.
        manager.scale.setLastSync(Timestamp.now());
        manager.measurements.publish(new RawPacket(value));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Any write status, success or failure, stops the resend loop.
        handler.removeCallbacks(pollTask);
        super.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                Crashlytics.log("Connected to GATT server.");
                // Uses the manager's gatt rather than the callback argument, so manager.gatt must
                // be set before connecting.
                manager.gatt.discoverServices();
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                Crashlytics.log("Disconnected from GATT server.");
                if (handler != null) {
                    handler.removeCallbacks(pollTask);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            Crashlytics.log("onServicesDiscovered status: success");

            GattManager.enableNotifications(manager);

            // Cancelling the earlier task first keeps a repeated discovery from running two loops
            // at once.
            if (handler != null) {
                handler.removeCallbacks(pollTask);
            }
            handler = new Handler(Looper.getMainLooper());
            // Resends the profile packet every 500 ms until a characteristic write is confirmed.
            pollTask = new Runnable() {

                @Override
                public void run() {
                    if (manager.gatt != null && manager.profilePacket != null) {
                        manager.sendPacket(manager.profilePacket.bytes);
                    }

                    // Reschedules even while gatt or the packet is null, so the loop waits for the
                    // packet instead of ending.
                    handler.postDelayed(this, 500);
                }
            };

            handler.post(pollTask);
        } else {
            Crashlytics.log("onServicesDiscovered status: failed");
        }
    }
}
