package app.core.common.structure.presentation.widget.activity.injector;

import app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class DeviceScannerInitializer {
    public static void initialize(BluetoothDeviceScanner a0) {
        
    }

}
