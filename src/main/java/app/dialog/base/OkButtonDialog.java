/*
 * Single-button dialog labelled OK that reports a click to its okListener.
 */
package app.dialog.base;

import android.app.Dialog;
import android.content.Context;

import app.resources.StringResources2;

public abstract class OkButtonDialog extends SingleButtonDialog {
    public app.dialog.base.OkListener okListener;

    public OkButtonDialog(final Context context) {
        super(context);
    }

    @Override
    public void onButtonClick(final Dialog dialog) {
        // With no listener the click does nothing. The dialog is not dismissed here in either
        // case, so closing it is up to the listener.
        if (this.okListener != null) {
            this.okListener.onOk(dialog);
        }
    }

    @Override
    public int getButtonLabel() {
        return StringResources2.dialog_button_ok;
    }


    public interface OkListener extends app.dialog.base.OkListener {
        void onOk(final Dialog dialog);
    }
}
