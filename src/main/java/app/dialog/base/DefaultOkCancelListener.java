package app.dialog.base;

import android.app.Dialog;

/** An OK/cancel listener whose cancel closes the dialog; callers override what they handle. */
public abstract class DefaultOkCancelListener implements OkCancelDialog.OkCancelListener {

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
