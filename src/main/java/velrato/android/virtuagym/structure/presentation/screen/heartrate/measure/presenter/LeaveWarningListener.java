/*
 * Handles the two answers of the leave-a-running-measurement dialog for the measure presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import heartrate.measure.presenter.HeartRateMeasurePresenter;

// Written for this build: the answer to "leave a running measurement?".
public class LeaveWarningListener implements OkCancelDialog.OkCancelListener {
    public final HeartRateMeasurePresenter presenter;

    public LeaveWarningListener(HeartRateMeasurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        dialog.dismiss();
        // The measurement is stopped before the screen is left.
        presenter.stopMeasuring();
        presenter.leaveScreen();
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Cancel only closes the dialog, so measuring goes on.
        dialog.dismiss();
    }
}
