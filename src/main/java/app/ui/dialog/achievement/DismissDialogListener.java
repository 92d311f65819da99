/*
 * Provides the single shared OK listener, whose only action is to dismiss the dialog it is given;
 * it holds no state, so one static instance serves every dialog.
 */
package app.ui.dialog.achievement;

import android.app.Dialog;

import app.dialog.base.OkButtonDialog;

public final class DismissDialogListener implements OkButtonDialog.OkListener {
    public static final DismissDialogListener INSTANCE;

    static {
        DismissDialogListener listener = new DismissDialogListener();
        INSTANCE = listener;
    }
    @Override
    public final void onOk(Dialog dialog) {
        dialog.dismiss();
    }
}
