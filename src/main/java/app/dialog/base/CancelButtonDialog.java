/*
 * Single-button dialog whose button is labelled cancel. A click goes to the registered
 * CancelListener, or cancels the dialog itself when none is set.
 */
package app.dialog.base;

import android.app.Dialog;
import android.content.Context;

import app.resources.StringResources2;

public abstract class CancelButtonDialog extends SingleButtonDialog {
    public CancelListener cancelListener;

    public CancelButtonDialog(final Context context) {
        super(context);
    }

    @Override
    public void onButtonClick(final Dialog dialog) {
        // With a listener set, closing is left to it: the dialog stays open unless the listener
        // cancels it.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
        else {
            cancel();
        }
    }

    @Override
    public int getButtonLabel() {
        return StringResources2.dialog_button_cancel;
    }

    public void setCancelListener(final CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancel(final Dialog dialog);
    }
}
