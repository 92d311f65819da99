/*
 * Handles a click on the pulse settings screen, with the mode fixed at construction picking the
 * action: 0 shows a max heart rate dialog through the presenter's view, 1 opens the diary through
 * the activity level store. The owner must be a ZallaFenPulseSettingsActivity; any mode other than
 * 0 or 1 throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.zallafen.pulse.setting.view.ZallaFenPulseSettingsActivity;

import app.fitness.units.Timestamp;
import zallafen.activitylevel.presenter.ActivityLevelPresenter;
import zallafen.activitylevel.presenter.ConfirmDialogListener;
import app.ui.dialog.setting.MaxHeartRateDialog;

public final class ZallaFenPulseSettingsClickListener implements View.OnClickListener {

    public final int mode;
    public final Object activity;

    public ZallaFenPulseSettingsClickListener(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ActivityLevelPresenter presenter = ((ZallaFenPulseSettingsActivity) this.activity).getPresenter();
            MaxHeartRateDialog dialog = presenter.settingsCache.createDialog();
            ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(presenter);
            // One ConfirmDialogListener built on the presenter is set as both of the dialog's
            // listeners before the dialog is handed to the view.
            dialog.listener2 = confirmDialogListener;
            dialog.listener = confirmDialogListener;
            presenter.view.showDevice(dialog);
        } else if (i == 1) {
            ActivityLevelPresenter presenter2 = ((ZallaFenPulseSettingsActivity) this.activity).getPresenter();
            presenter2.activityLevelStore.openDiary(false, Timestamp.now(), null);
        } else {
            throw null;
        }
    }
}
