/*
 * On OK reads the height from the HeightPickerDialog, stores it in the user repository, redraws
 * the height text and re-evaluates the sync button, then dismisses; Cancel only cancels.
 */
package app.settings.presenter2;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import app.fitness.units.HeightValue;
import app.ui.heightpicker.HeightPickerDialog;

public class EntryDialogListener implements OkCancelDialog.OkCancelListener {

    public final StepsSettingsPresenter presenter;

    public EntryDialogListener(StepsSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        HeightPickerDialog entryDialog = (HeightPickerDialog) dialog;
        HeightValue height = entryDialog.readHeight();
        // Storing first matters: updateViewState checks the repository height, so a height of zero
        // keeps sync disabled.
        presenter.model.userRepository.setHeight(height);
        presenter.showSave();
        presenter.updateViewState();

        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
