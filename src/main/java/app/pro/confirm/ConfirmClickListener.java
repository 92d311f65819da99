/*
 * Handles the get-started button: reports OK to the dialog's listener, passing the platform
 * Dialog, then dismisses the fragment.
 */
package app.pro.confirm;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ProConfirmationDialog dialog;

    public ConfirmClickListener(ProConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onOk(dialog.getDialog());
        dialog.dismiss();
    }
}
