/*
 * Shows a connect-error dialog with OK and Cancel buttons. The constructor keeps a title resource
 * id and a message, and bindViews later puts the message into the shared text layout, sets the
 * title and relabels the OK button with the connect action.
 */
package app.ui.dialog.connecterror;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.media.R;

import app.dialog.base.OkCancelDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectErrorDialog extends OkCancelDialog {

    public final int titleResId;
    public final String message;

    public ConnectErrorDialog(Context context, int titleResId, String message) {
        super(context);

        // A null message stops construction with a null-parameter exception naming it, so
        // bindViews never sets null text.
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }

        this.titleResId = titleResId;
        this.message = message;
    }

    @Override
    public void bindViews() {
        View findViewById = findViewById(R.id.text);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "(findViewById<TextView>(R.id.text))");
        ((TextView) findViewById).setText(message);
        setTitle(titleResId);
        okButton.setText(velrato.android.virtuagym.pro.ryu.R.string.lf_connect_error_action_connect);
    }

    @Override
    public int getContentLayout() {
        return velrato.android.virtuagym.pro.ryu.R.layout.dialog_content_text;
    }
}
