package app.dialog.base;

import android.app.Dialog;

/**
 * OK and Cancel callbacks of the two-button dialogs under this name: the contract of
 * {@code OkCancelDialog.OkCancelListener}, so these listeners can be handed to the dialogs.
 */
public interface OkCancelListener extends OkCancelDialog.OkCancelListener {
    void onOk(Dialog dialog);

    void onCancel(Dialog dialog);
}
