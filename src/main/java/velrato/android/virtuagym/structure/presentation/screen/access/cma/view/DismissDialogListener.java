/*
 * A stateless OK listener that only dismisses the dialog it receives; the info dialogs in
 * CmaAccessActivity share its single instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.cma.view;

import android.app.Dialog;

import app.dialog.base.OkButtonDialog;

public final class DismissDialogListener implements OkButtonDialog.OkListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onOk(Dialog dialog) {
        dialog.dismiss();
    }
}
