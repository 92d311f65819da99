/*
 * Two-button dialog built on the ok/cancel container layout. The buttons are bound, tinted,
 * relabelled and wired while the title is applied during creation, and both clicks go to one
 * OkCancelListener.
 */
package app.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public abstract class OkCancelDialog extends BaseDialog {
    public OkCancelListener listener;

    public Button okButton;
    public Button cancelButton;
    public String okText;
    public String cancelText;

    public OkCancelDialog(Context context) {
        super(context);
    }

    public void setOkCancelListener(OkCancelListener listener){
        this.listener = listener;
    }

    @Override public int getContainerLayout() {
        return LayoutIds.dialog_ok_cancel;
    }


    /**
     * BaseDialog.onCreate calls this after setting the content view and before bindViews, so the
     * buttons exist here and a subclass's bindViews may already use okButton and cancelButton.
     */
    @Override public void updateTitle() {
        super.updateTitle();
        bindButtons();
        updateButtonColors();
        // A null or empty okText or cancelText keeps the label from the layout, so custom labels
        // must be set before the dialog is created.
        if(!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
        if(!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        setButtonListeners();
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    public void updateButtonColors() {
        okButton.setTextColor(getThemeColor());
        cancelButton.setTextColor(getThemeColor());
    }

    public void bindButtons(){
        this.okButton = (Button) findViewById(ResourceIds.button_ok);
        this.cancelButton = (Button) findViewById(ResourceIds.button_cancel);
    }

    public void setButtonListeners(){
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Without a listener the OK click is ignored and the dialog stays open.
                if(listener != null)
                    listener.onOk(OkCancelDialog.this);

            }
        });
    }

    public interface OkCancelListener {
        void onOk(final Dialog dialog);

        // Listeners that only act on OK leave cancelling to this: the dialog is cancelled.
        default void onCancel(final Dialog dialog) {
            dialog.cancel();
        }
    }

    // The name some callers give the same listener.
    public interface Listener extends OkCancelListener {
    }
}
