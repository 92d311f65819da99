/*
 * Reacts to OK by opening the system location-source settings screen from the dialog's own
 * context, then dismissing the dialog. onCancel is not overridden here.
 */
package app.ui.dialog.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.dialog.base.OkCancelDialog;

public class LocationSettingsListener implements OkCancelDialog.OkCancelListener
{
    @Override
    public void onOk(Dialog dialog)
    {
        Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        Context context = dialog.getContext();
        context.startActivity(locationSettingsIntent);
        dialog.dismiss();
    }
}
