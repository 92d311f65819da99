/*
 * On OK, reads the maximum heart rate from the presenter's user profile and passes it to the
 * view's saveLevel, then dismisses; cancel only cancels the dialog.
 */
package zallafen.activitylevel.presenter;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;

public class ConfirmDialogListener implements OkCancelDialog.OkCancelListener {
    public final ActivityLevelPresenter presenter;

    public ConfirmDialogListener(ActivityLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // The presenter's dataStore and view must already be set, or this throws
        // NullPointerException.
        int maxHeart = presenter.dataStore.getMaxHeartRate();
        presenter.view.saveLevel(maxHeart);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
