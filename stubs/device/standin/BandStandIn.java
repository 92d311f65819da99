/*
 * Stand-in for a fitness band (an outside device, not part of the app): the GATT side of the Go and
 * One bands' 16-byte command protocol. It answers each command frame the app writes with the frames
 * the band sends back: two day-summary frames for a day request (0x07) from the steps it holds,
 * "no data" for a detailed day (0x43), and an echo of the command for any setting. It keeps the
 * command frames it was written (received), as a band shows a forwarded call or message.
 */
package device.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

import app.ble.command.base.BaseCommand;
import app.ble.uuid.GattUuids;

public class BandStandIn extends BluetoothGattCallback {

    /** The band's data service: the write characteristic and the notify one with its config descriptor. */
    public final BluetoothGattService service = new BluetoothGattService(GattUuids.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattUuids.notifyUuid,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    /** Steps walked per day: index 0 is today, 1 yesterday, ... */
    private final int[] steps;
    private BluetoothGattCallback app;
    /** The command frames the app wrote, in order. */
    public final java.util.List<byte[]> received = new java.util.ArrayList<>();

    public BandStandIn(int... steps) {
        this.steps = steps;
        notify.addDescriptor(new BluetoothGattDescriptor(GattUuids.configUuid, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(GattUuids.writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notify);
    }

    /** Takes the app's link callback: the link's events go on to it, and it gets the band's answers. */
    public BluetoothGattCallback answer(BluetoothGattCallback app) {
        this.app = app;
        return this;
    }

    @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    /** A written command is answered a moment later, as over the air. */
    @Override public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        received.add(characteristic.getValue().clone());
        final byte[][] frames = framesFor(characteristic.getValue());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (byte[] frame : frames) {
                notify.setValue(frame);
                app.onCharacteristicChanged(gatt, notify);
            }
        }, 20);
    }

    private byte[][] framesFor(byte[] command) {
        int day = command[1] & 255;
        if (command[0] == 0x07 && day < steps.length) {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DAY_OF_YEAR, -day);
            byte[] first = {7, -1, (byte) day, BaseCommand.toBcd(date.get(Calendar.YEAR) % 100),
                    BaseCommand.toBcd(date.get(Calendar.MONTH) + 1), BaseCommand.toBcd(date.get(Calendar.DAY_OF_MONTH)),
                    (byte) (steps[day] >> 16), (byte) (steps[day] >> 8), (byte) steps[day], 0, 0, 0, 0, 0, 0, 0};
            byte[] second = first.clone();
            java.util.Arrays.fill(second, 6, 15, (byte) 0);
            BaseCommand.applyChecksum(first);
            BaseCommand.applyChecksum(second);
            return new byte[][]{first, second};
        }
        // No record: a day past the band's memory (0x07) or any detailed day (0x43); a setting is echoed.
        byte[] answer = new byte[16];
        answer[0] = command[0];
        BaseCommand.applyChecksum(answer);
        return new byte[][]{answer};
    }
}
