/*
 * Click handler for the Reset button that moves the dialog's picker to the profile's estimated
 * maximum heart rate, without saving it.
 */
package app.ui.dialog.setting;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final MaxHeartRateDialog dialog;

    public ResetClickListener(MaxHeartRateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.numberPicker2.setValue(dialog.heartRate.getEstimatedMaxHeartRate());
    }
}
