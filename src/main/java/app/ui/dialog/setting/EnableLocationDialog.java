/*
 * Confirmation dialog that asks the user to turn on location, using fixed title and message
 * strings.
 */
package app.ui.dialog.setting;

import android.content.Context;

import app.dialog2.ConfirmationDialog;
import velrato.android.virtuagym.pro.ryu.R;

public class EnableLocationDialog extends ConfirmationDialog
{
    public EnableLocationDialog(Context context)
    {
        super(context, R.string.enable_location, R.string.request_location);
    }
}
