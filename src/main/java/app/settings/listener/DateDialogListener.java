/*
 * Passes the date picked in a DatePickerDialog to the presenter's SettingsBus on OK and then
 * dismisses the dialog; Cancel only cancels it.
 */
package app.settings.listener;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import zallafen.settings.bus.SettingsBus;
import app.ui.datepicker.DatePickerDialog;

import java.util.Calendar;

public class DateDialogListener implements OkCancelDialog.OkCancelListener {

    public final DeviceSettingsPresenter presenter;

    public DateDialogListener(DeviceSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // The cast requires that this listener is attached only to a DatePickerDialog; any other
        // dialog throws ClassCastException here.
        DatePickerDialog entryDialog = (DatePickerDialog) dialog;
        Calendar date = entryDialog.getDate();

        SettingsBus settingsBus = presenter.settingsBus;
        settingsBus.setCalendar(date);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
