/*
 * Reads the height from a HeightPickerDialog on OK, posts it to the presenter's SettingsBus
 * through setDevice and dismisses the dialog; Cancel only cancels it.
 */
package app.settings.listener;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import app.fitness.units.HeightValue;
import zallafen.settings.bus.SettingsBus;
import app.ui.heightpicker.HeightPickerDialog;

public class EntryDialogListener implements OkCancelDialog.OkCancelListener {

    public final DeviceSettingsPresenter presenter;

    public EntryDialogListener(DeviceSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // The cast requires that this listener is attached only to a HeightPickerDialog, as
        // showHeightPicker does.
        HeightPickerDialog entryDialog = (HeightPickerDialog) dialog;
        HeightValue height = entryDialog.readHeight();
        SettingsBus settingsBus = presenter.settingsBus;
        settingsBus.setDevice(height);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
