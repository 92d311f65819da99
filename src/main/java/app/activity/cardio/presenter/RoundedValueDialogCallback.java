/*
 * Stores a dialog value, rounded to a whole number, on the current activity through removeSet,
 * then publishes the activity and closes the dialog; cancelling leaves the activity untouched.
 */
package app.activity.cardio.presenter;

import android.app.Dialog;

import app.dialog.base.OkCancelListener;
import app.dialog2.UnitInputDialog;

public final class RoundedValueDialogCallback implements OkCancelListener {
    public final CardioDataPresenter editor;

    @Override
    public void onOk(Dialog dialog) {
        // Math.round on a float rounds half up: 212.5 becomes 213 and 212.4 becomes 212.
        int round = Math.round(((UnitInputDialog) dialog).getValue());
        CardioDataPresenter.getActivityInfo(this.editor).removeSet(round);
        CardioDataPresenter.publishActivity(this.editor);
        dialog.dismiss();
    }

    public RoundedValueDialogCallback(CardioDataPresenter cardioDataPresenter) {
        this.editor = cardioDataPresenter;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
