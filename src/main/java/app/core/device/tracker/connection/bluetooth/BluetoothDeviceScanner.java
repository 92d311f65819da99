package app.core.device.tracker.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BluetoothDeviceScanner {
    public BluetoothAdapter bluetoothAdapter;
    public Context context;

}
