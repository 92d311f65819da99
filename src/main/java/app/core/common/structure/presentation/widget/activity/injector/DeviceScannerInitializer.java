package app.core.common.structure.presentation.widget.activity.injector;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner;

// Written for this build: looks up the system Bluetooth adapter for a scanner that has its context, with only the members the DI graph calls.
public class DeviceScannerInitializer {
    public static void initialize(BluetoothDeviceScanner bluetoothDeviceScanner) {
        bluetoothDeviceScanner.bluetoothAdapter = ((BluetoothManager) bluetoothDeviceScanner.context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

}
