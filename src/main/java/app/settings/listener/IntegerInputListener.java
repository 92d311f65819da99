/*
 * Parses the text of an EditTextDialog as an integer on OK, posts it to the presenter's
 * SettingsBus and dismisses the dialog; Cancel only cancels it.
 */
package app.settings.listener;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import zallafen.settings.bus.SettingsBus;
import app.ui.dialog.setting.EditTextDialog;

public class IntegerInputListener implements OkCancelDialog.OkCancelListener {

    public final DeviceSettingsPresenter presenter;

    public IntegerInputListener(DeviceSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        EditTextDialog entryDialog = (EditTextDialog) dialog;
        String value = entryDialog.getValue();

        int result;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            result = 0;
        }

        SettingsBus settingsBus = presenter.settingsBus;
        settingsBus.setInteger(result);

        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
