/*
 * Shows plain text in a single-button dialog. bindViews fills the text view of the shared text
 * layout, and a button click passes the dialog to the optional OK listener.
 */
package app.ui.dialog.text;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.media.R;

import app.dialog.base.OkButtonDialog;
import app.dialog.base.SingleButtonDialog;

public class TextDialog extends SingleButtonDialog {

    public String text;
    public int titleResId;
    public OkButtonDialog.OkListener listener;

    public TextDialog(Context context, String text, int titleResId) {
        super(context);

        this.text = text;
        this.titleResId = titleResId;
    }

    @Override
    public void onButtonClick(Dialog dialog) {
        OkButtonDialog.OkListener listener = this.listener;
        // listener is public and may be left unset; in that case a click does nothing here.
        if (listener != null) {
            listener.onOk(dialog);
        }
    }

    @Override
    public void bindViews() {
        TextView textView = (TextView) findViewById(R.id.text);
        textView.setText(text);
    }

    @Override
    public int getContentLayout() {
        return velrato.android.virtuagym.pro.ryu.R.layout.dialog_content_text;
    }

    /**
     * The constructor's titleResId is used as the button label, not as a dialog title.
     */
    @Override
    public int getButtonLabel() {
        return titleResId;
    }
}
