package app.settings.account;

import android.app.Dialog;
import app.fitness.units.HeightValue;
import app.sync.SyncCommander;
import app.ui.heightpicker.HeightPickerDialog;
import app.units.WeightConverter;
import velrato.android.common.structure.domain.UserDetails;

/**
 * The account settings screen's presenter: the screen's dialogs store the picked gender, height
 * and units in the user details; unit changes start a user sync.
 */
public class AccountSettingsPresenter {

    public UserDetails userDetails;
    public WeightConverter weightConverter;
    public SyncCommander syncCommander;
    public View view;
    public boolean distanceUnitChanged;
    public boolean weightUnitChanged;

    public interface View {
        void updateGender();

        void updateHeight();

        void refreshUnits();
    }

    /** OK in the height picker: the picked height is stored (and marked to be pushed) and shown. */
    public final void onHeightSelected(Dialog dialog) {
        HeightValue height = ((HeightPickerDialog) dialog).readHeight();
        userDetails.setHeight(height);
        view.updateHeight();
        dialog.dismiss();
    }
}
