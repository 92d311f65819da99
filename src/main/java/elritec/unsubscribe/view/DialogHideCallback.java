/*
 * Shared stateless OK handler that dismisses whatever dialog it receives and does nothing when the
 * dialog is null.
 */
package elritec.unsubscribe.view;

import android.app.Dialog;

import app.dialog.base.OkListener;

public final class DialogHideCallback implements OkListener {
    public static final DialogHideCallback INSTANCE = new DialogHideCallback();

    @Override
    public final void onOk(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
