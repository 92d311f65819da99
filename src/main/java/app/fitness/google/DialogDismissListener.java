/*
 * On the dialog's OK action, notifies the Google Fit interactor first and only then dismisses the
 * dialog that was passed in.
 */
package app.fitness.google;

import android.app.Dialog;

import app.dialog.base.OkListener;

public final class DialogDismissListener implements OkListener {
    public final GoogleFitInteractor callback;

    public DialogDismissListener(GoogleFitInteractor googleFitInteractor) {
        this.callback = googleFitInteractor;
    }

    @Override
    public final void onOk(Dialog dialog) {
        this.callback.onDialogConfirmed();
        dialog.dismiss();
    }
}
