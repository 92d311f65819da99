/*
 * Forwards a cancel-button click to the OkCancelDialog's listener. When no listener is set, the
 * click is ignored and the dialog stays open.
 */
package app.dialog.base;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

   public final OkCancelDialog dialog;

    public CancelClickListener(final OkCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        if(dialog.listener != null) {
            dialog.listener.onCancel(dialog);
        }
    }
}
