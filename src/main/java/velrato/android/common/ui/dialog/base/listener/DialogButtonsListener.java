package velrato.android.common.ui.dialog.base.listener;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;

/** A two-button dialog's buttons: the positive one is the dialog's OK, the negative one its cancel. */
public interface DialogButtonsListener extends OkCancelDialog.OkCancelListener {

    void onPositiveButtonClicked(Dialog dialog);

    void onNegativeButtonClicked(Dialog dialog);

    @Override
    default void onOk(Dialog dialog) {
        onPositiveButtonClicked(dialog);
    }

    @Override
    default void onCancel(Dialog dialog) {
        onNegativeButtonClicked(dialog);
    }
}
