package bluetooth.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;

public final class AdapterController
{
    public BluetoothAdapter bluetoothAdapter;
    public Context context;
    /**
     * Whether the BLE adapter has been enabled by the app.
     * <p/>Disabling the adapter will only work if it has been enabled by this app.
     */
    public static boolean enabledByApp;
    
    /**
     * Gets a {@link BluetoothDevice} from a device MAC address.
     * @param deviceMAC The device MAC address.
     * @return The remote device.
     */
    @org.jetbrains.annotations.Nullable()
    public final BluetoothDevice getRemoteDevice(@org.jetbrains.annotations.NotNull()
    java.lang.String deviceMAC) {
        BluetoothDevice device = null;
        if (hasAdapter()) {
            device = bluetoothAdapter.getRemoteDevice(deviceMAC);
        }
        return device;
    }
    
    /**
     * Removes bond with a device.
     * @param device The device to have bond removed.
     */
    public final void removeBond(@org.jetbrains.annotations.NotNull()
    android.bluetooth.BluetoothDevice device) {
        // removeBond is a hidden API, so it is invoked through reflection
        try {
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (Exception e) {
        }
    }
    
    public final boolean isBluetoothOn() {
        return hasAdapter() && bluetoothAdapter.isEnabled();
    }
    
    /**
     * Disables the BLE adapter.
     */
    public final boolean disable() {
        if (hasAdapter() && isBluetoothOn() && enabledByApp) {
            boolean disabled = bluetoothAdapter.disable();
            // Stays true if the disable request failed, so a later cleanUp can retry.
            enabledByApp = !disabled;
            return disabled;
        }
        // Clears the flag so an adapter the user turned on is never switched off here.
        enabledByApp = false;
        return false;
    }
    
    /**
     * Enables the BLE adapter.
     */
    @org.jetbrains.annotations.NotNull()
    public final Single<java.lang.Boolean> enable() {
        if (hasAdapter()) {
            if (isBluetoothOn()) {
                return Single.just(true);
            }
            // Records whether this app requested the enable, which disable() relies on later.
            enabledByApp = bluetoothAdapter.enable();
            return Single.create(new Single.OnSubscribe<java.lang.Boolean>() {
                @Override
                public void call(SingleSubscriber<? super java.lang.Boolean> subscriber) {
                    // polls the adapter state until it is on or the attempts run out
                    Handler handler = new Handler();
                    // The first check runs after 500 ms because enabling is asynchronous; new
                    // Handler() needs a Looper on the subscribing thread.
                    handler.postDelayed(new ConnectionPoller(AdapterController.this, subscriber, handler), 500L);
                }
            }).observeOn(AndroidSchedulers.mainThread());
        }
        // No adapter means Bluetooth cannot be used, reported as false rather than an error.
        return Single.just(false);
    }
    
    public final boolean hasAdapter() {
        return bluetoothAdapter != null;
    }

    /** Stops a running device discovery (a settings push that is cancelled calls it). */
    public final boolean stopScan() {
        return hasAdapter() && bluetoothAdapter.cancelDiscovery();
    }
}
