package app.dialog.base;

import android.app.Dialog;

/**
 * OK and Cancel callbacks of the two-button dialogs: the contract of
 * {@code OkCancelDialog.OkCancelListener}. When OkCancelDialog is built, this interface is to
 * extend that one, so these listeners can be handed to the dialogs.
 */
public interface OkCancelListener {
    void onOk(Dialog dialog);

    void onCancel(Dialog dialog);
}
