package app.ble;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import bluetooth.gatt.AdapterController;

/** Looks up the system Bluetooth adapter for an adapter controller that has its context. */
public final class BleSupport {
    public static void initialize(AdapterController adapterController) {
        adapterController.bluetoothAdapter = ((BluetoothManager) adapterController.context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }
}
