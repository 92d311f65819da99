/*
 * OK launches the system Bluetooth settings screen from the dialog's context and then dismisses
 * the dialog.
 */
package heartrate.measure.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import app.dialog.base.OkCancelListener;

/**
 * Opens the Bluetooth settings when confirmed.
 */
public class BluetoothDialogListener implements OkCancelListener {
    public BluetoothDialogListener(HeartRateMeasurePresenter presenter) {
    }

    @Override
    public void onOk(Dialog dialog) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        dialog.getContext().startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Using cancel() rather than dismiss() also runs any cancel listener set on the dialog
        // before it closes.
        dialog.cancel();
    }
}
