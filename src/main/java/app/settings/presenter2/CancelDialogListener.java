/*
 * On OK redraws the max heart rate from the user profile and dismisses the dialog; nothing is
 * stored, and Cancel only cancels.
 */
package app.settings.presenter2;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;

public class CancelDialogListener implements OkCancelDialog.OkCancelListener {

    public final StepsSettingsPresenter presenter;

    public CancelDialogListener(StepsSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        presenter.showMaxHeartRate();
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
