/*
 * Posts the raw text of an EditTextDialog to the presenter's SettingsBus on OK, unchanged and
 * untrimmed, then dismisses the dialog; Cancel only cancels it.
 */
package app.settings.listener;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import zallafen.settings.bus.SettingsBus;
import app.ui.dialog.setting.EditTextDialog;

public class TextInputListener implements OkCancelDialog.OkCancelListener {

    public final DeviceSettingsPresenter presenter;

    public TextInputListener(DeviceSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOk(Dialog dialog) {
        // The cast requires an EditTextDialog, which showDeviceName supplies.
        EditTextDialog entryDialog = (EditTextDialog) dialog;
        String value = entryDialog.getValue();

        SettingsBus settingsBus = presenter.settingsBus;
        settingsBus.setText(value);

        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
