package app.dialog.base;

import android.content.Context;

/**
 * Written from its callers (not in the first commit): the cancel-button dialog under the name its
 * subclasses use.
 */
public abstract class CancelDialog extends CancelButtonDialog {

    public CancelDialog(Context context) {
        super(context);
    }
}
