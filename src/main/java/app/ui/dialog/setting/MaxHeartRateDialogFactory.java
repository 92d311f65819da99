/*
 * Builds a new heart-rate dialog from the public context field, which must be set first.
 */
package app.ui.dialog.setting;

import android.content.Context;

public class MaxHeartRateDialogFactory {

    public Context context;

    public MaxHeartRateDialog createDialog()
    {
        return new MaxHeartRateDialog(context);
    }
}
