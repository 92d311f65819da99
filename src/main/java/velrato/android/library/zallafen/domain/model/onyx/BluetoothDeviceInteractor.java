/*
 * Wraps the default adapter's Bluetooth LE scan in an RxJava Observable: each subscription starts
 * its own scan and stops it when it ends.
 */
package velrato.android.library.zallafen.domain.model.onyx;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/** Scans for Bluetooth LE devices while subscribed; each device found is emitted. */
public class BluetoothDeviceInteractor {

    public Observable<BluetoothDevice> findDevices() {
        return Observable.unsafeCreate(subscriber -> {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // With no adapter the stream completes at once and emits nothing.
            if (adapter == null) {
                subscriber.onCompleted();
                return;
            }
            // The signal strength and scan record are dropped; only the device is passed on.
            BluetoothAdapter.LeScanCallback callback = (device, rssi, scanRecord) -> subscriber.onNext(device);
            adapter.startLeScan(callback);
            // Unsubscribing stops the scan with the same callback instance it was started with.
            subscriber.add(Subscriptions.create(() -> adapter.stopLeScan(callback)));
        });
    }
}
