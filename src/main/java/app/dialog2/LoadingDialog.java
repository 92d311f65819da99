package app.dialog2;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Indeterminate progress dialog with a message. The spinner is tinted with {@link #color} (set as
 * {@code color} or {@code accentColor}) when one is given before the dialog is shown.
 */
public class LoadingDialog extends ProgressDialog {
    /** The spinner's tint; 0 keeps the theme's colour. */
    public int color;

    public LoadingDialog(Context context, String message) {
        super(context);
        setIndeterminate(true);
        setMessage(message);
    }

    public LoadingDialog(Context context, int messageResId) {
        this(context, context.getString(messageResId));
    }

    public int getAccentColor() {
        return color;
    }

    public void setAccentColor(int accentColor) {
        this.color = accentColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressBar progressBar = findViewById(android.R.id.progress);
        if (color != 0 && progressBar != null && progressBar.getIndeterminateDrawable() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
