/*
 * On OK parses the entered text as the daily step target, stores it, redraws the steps text and
 * re-evaluates the sync button, then dismisses; Cancel only cancels.
 */
package app.settings.presenter2;

import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import app.ui.dialog.setting.EditTextDialog;

public class IntegerDialogListener implements OkCancelDialog.OkCancelListener {

    public final StepsSettingsPresenter presenter;

    public IntegerDialogListener(StepsSettingsPresenter presenter) {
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
            // Text that is empty, not a number or beyond int range, such as "3000000000", becomes
            // 0, which shows as "-" and disables sync.
            result = 0;
        }

        presenter.model.metricsStore.setDailyTarget(result);
        presenter.showStepsPicker();
        presenter.updateViewState();

        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
