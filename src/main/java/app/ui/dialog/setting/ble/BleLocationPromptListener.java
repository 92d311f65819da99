/*
 * Listener for the enable-location prompt that the scanner dialog shows when location is off. OK
 * opens the location settings and dismisses the prompt through the parent handler, then dismisses
 * the scanner as well. Cancel cancels both the prompt and the scanner dialog.
 */
package app.ui.dialog.setting.ble;

import android.app.Dialog;

import app.ui.dialog.setting.LocationSettingsListener;
import kotlin.jvm.internal.Intrinsics;

public final class BleLocationPromptListener extends LocationSettingsListener {
    public final BleDeviceScannerDialog scannerDialog;

    public BleLocationPromptListener(BleDeviceScannerDialog scannerDialog) {
        this.scannerDialog = scannerDialog;
    }

    @Override
    public void onOk(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        super.onOk(dialog);
        scannerDialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        dialog.cancel();
        scannerDialog.cancel();
    }
}
