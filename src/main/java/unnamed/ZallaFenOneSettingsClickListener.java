/*
 * Routes clicks on a device settings screen to its DeviceSettingsPresenter, chosen by kind. Kinds
 * 0 to 3 open the device name, gender, height and heart-rate settings. Kind 4 builds and shows a
 * numeric dialog for the daily target, and an IntegerInputListener bound to the presenter receives
 * the input. Kind 5 shows the idle state, calls testDropped on the model and shows the presenter's
 * progress dialog. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.resource.ResourceRetrieverImpl;
import app.settings.listener.DeviceSettingsPresenter;
import app.settings.listener.IntegerInputListener;
import app.ui.dialog.setting.EditTextDialog;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view.ZallaFenOneSettingsActivity;

public final class ZallaFenOneSettingsClickListener implements View.OnClickListener {
    // Selects which of the bound click actions this instance performs.
    public final int kind;
    public final Object target;

    public ZallaFenOneSettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ZallaFenOneSettingsActivity) this.target).getPresenter().showDeviceName();
                break;
            case 1:
                ((ZallaFenOneSettingsActivity) this.target).getPresenter().showGenderPicker();
                break;
            case 2:
                ((ZallaFenOneSettingsActivity) this.target).getPresenter().showHeightPicker();
                break;
            case 3:
                ((ZallaFenOneSettingsActivity) this.target).getPresenter().showHeartRate();
                break;
            case 4:
                DeviceSettingsPresenter presenter1 = ((ZallaFenOneSettingsActivity) this.target).getPresenter();
                // The string provider is cast to ResourceRetrieverImpl; the same label serves as
                // both the title and the hint.
                String str = ((ResourceRetrieverImpl) presenter1.stringProvider).getString(R.string.device_setting_daily_target_label);
                IntegerInputListener integerInputListener = new IntegerInputListener(presenter1);
                EditTextDialog paramZallaFenOneSettingsActivity = new EditTextDialog(presenter1.context, integerInputListener);
                // The dialog's input is capped with maxLength 5.
                paramZallaFenOneSettingsActivity.maxLength = 5;
                paramZallaFenOneSettingsActivity.title = str;
                paramZallaFenOneSettingsActivity.setHint(str);
                // 2 is InputType.TYPE_CLASS_NUMBER, which gives a numeric keyboard.
                paramZallaFenOneSettingsActivity.setInputType(2);
                int i = presenter1.model.getSteps();
                // A positive step count is prefilled as digits (8000 gives "8000"), while zero or
                // a negative count shows "-".
                paramZallaFenOneSettingsActivity.setText(i > 0 ? String.valueOf(i) : "-");
                // The dialog is shown through the presenter's view, not by this listener.
                presenter1.view.showDialog(paramZallaFenOneSettingsActivity);
                break;
            case 5:
                DeviceSettingsPresenter paramZallaFenOneSettingsActivity1 = ((ZallaFenOneSettingsActivity) this.target).getPresenter();
                // showIdle runs first, then testDropped on the model, and then the progress dialog
                // is shown.
                paramZallaFenOneSettingsActivity1.showIdle();
                paramZallaFenOneSettingsActivity1.model.testDropped();
                paramZallaFenOneSettingsActivity1.view.showDialog(paramZallaFenOneSettingsActivity1.progressDialog);
                break;
            default:
                throw null;
        }
    }

}
