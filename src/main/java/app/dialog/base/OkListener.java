package app.dialog.base;

import android.app.Dialog;

/**
 * OK callback of the one-button dialogs: the contract of {@code OkButtonDialog.OkListener}. When
 * OkButtonDialog is built, this interface is to extend that one.
 */
public interface OkListener {
    void onOk(Dialog dialog);
}
