/*
 * Runs when the 20-second scan window ends. It stops the scan through the dialog's static entry
 * point, which also clears the scanning flag, and then hides the progress bar.
 */
package app.ui.dialog.setting.ble;

import android.widget.ProgressBar;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ScanTimeoutRunnable implements Runnable {
    @Override
    public final void run() {
        BleDeviceScannerDialog.cancelScan(this.scanner);
        ProgressBar progressBar = (ProgressBar) this.scanner.findViewById(ViewIds.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        ViewUtils.hide(progressBar);
    }

    public ScanTimeoutRunnable(BleDeviceScannerDialog scanner) {
        this.scanner = scanner;
    }
    public final BleDeviceScannerDialog scanner;
}
