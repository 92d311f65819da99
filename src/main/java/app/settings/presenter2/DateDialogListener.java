/*
 * On OK stores the picked date as the birthday in the SyncPresenter's user repository, redraws the
 * birthday text and re-evaluates the sync button, then dismisses; Cancel only cancels.
 */
package app.settings.presenter2;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import app.ui.datepicker.DatePickerDialog;

import java.util.Calendar;

public class DateDialogListener implements OkCancelDialog.OkCancelListener {

    public final StepsSettingsPresenter presenter;

    public DateDialogListener(StepsSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        DatePickerDialog entryDialog = (DatePickerDialog) dialog;
        Calendar date = entryDialog.getDate();

        // The birthday is stored first because showDevicePicker and updateViewState both read it
        // back to work out the age.
        presenter.model.userRepository.setBirthday(date);
        presenter.showDevicePicker();
        presenter.updateViewState();

        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
