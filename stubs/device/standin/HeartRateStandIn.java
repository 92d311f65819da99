/*
 * Stand-in for a heart rate strap (an outside device, not part of the app): the GATT side of the
 * standard heart rate service (0x180D) with its measurement characteristic (0x2A37). Once the app
 * switches the measurement's notifications on, it sends its readings one a second, each a flags
 * byte (8-bit value) and the beats per minute, over that link until it is disconnected.
 */
package device.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class HeartRateStandIn extends BluetoothGattCallback {

    public final BluetoothGattService service = new BluetoothGattService(
            UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(
            UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    /** The beats per minute it sends, in order. */
    private final int[] readings;
    private BluetoothGattCallback app;
    /** The links the app disconnected: nothing more is sent over them. */
    private final Set<BluetoothGatt> disconnected = new HashSet<>();

    public HeartRateStandIn(int... readings) {
        this.readings = readings;
        measurement.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
    }

    /** Takes the app's link callback: the link's events go on to it, and it gets the strap's readings. */
    public BluetoothGattCallback answer(BluetoothGattCallback app) {
        this.app = app;
        return this;
    }

    @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnected.add(gatt);
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    /** Notifications on: the readings follow over this link, one a second, while it stays connected. */
    @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        BluetoothGattCallback link = app;
        link.onDescriptorWrite(gatt, descriptor, status);
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < readings.length; i++) {
            final int bpm = readings[i];
            handler.postDelayed(() -> {
                if (disconnected.contains(gatt)) return;
                measurement.setValue(new byte[]{0, (byte) bpm});
                link.onCharacteristicChanged(gatt, measurement);
            }, 1000L * (i + 1));
        }
    }
}
