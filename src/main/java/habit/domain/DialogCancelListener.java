/*
 * Singleton OK-button listener that simply cancels whichever dialog reports the OK press.
 */
package habit.domain;

import android.app.Dialog;

import app.dialog.base.OkButtonDialog;

public final class DialogCancelListener implements OkButtonDialog.OkListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onOk(Dialog dialog) {
        dialog.cancel();
    }
}
