/*
 * Receives the result of enabling Bluetooth and, when it is true, starts the low-energy scan for
 * the scanner dialog. It marks the dialog as scanning and starts the scan with the dialog's
 * callback when the adapter is on and offers a scanner. It then shows the progress bar and
 * schedules a timeout that ends the scan. A false result does nothing, and a missing controller or
 * callback throws.
 */
package app.ui.dialog.setting.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Handler;
import android.widget.ProgressBar;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.ids.ViewIds;
import bluetooth.gatt.AdapterController;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ScanStartCallback<T> implements Action1<Boolean> {
    public final BleDeviceScannerDialog scanner;

    @Override
    public void call(Boolean enabled) {
        if(enabled == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        if(enabled.booleanValue()) {
            BleDeviceScannerDialog dialog = this.scanner;
            // Set even when the scan cannot start, so dismiss will still try to stop it.
            dialog.scanning = true;
            AdapterController controller = dialog.bluetoothController;
            if(controller != null) {
                BleDeviceScannerDialog.BLEScanCallback callback = dialog.scanCallback;
                if(callback != null) {
                    if(controller.isBluetoothOn()) {
                        BluetoothAdapter adapter = controller.bluetoothAdapter;
                        if(adapter != null) {
                            BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
                            if(leScanner != null) {
                                // Results arrive in BLEScanCallback, which filters them by name
                                // and drops repeated addresses.
                                leScanner.startScan(callback);
                            }
                        }
                    }
                    // The progress bar is shown whether or not startScan was reached;
                    // ScanTimeoutRunnable hides it again.
                    ProgressBar progressBar = (ProgressBar)dialog.findViewById(ViewIds.progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
                    ViewUtils.show(progressBar);
                    // Stop the scan after 20 seconds
                    new Handler().postDelayed(new ScanTimeoutRunnable(dialog), 20000L);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("scanCallback");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("bluetoothController");
            throw null;
        }
    }

    public ScanStartCallback(BleDeviceScannerDialog scanner) {
        this.scanner = scanner;
    }
}
