package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import app.settings.units.WeightUnitDialog;

/** The account settings screen as the weight unit dialog's listener. */
public final class AccountSettingsWeightListener implements WeightUnitDialog.WeightUnitListener {

    public final AccountSettingsActivity this$0;

    public AccountSettingsWeightListener(AccountSettingsActivity activity) {
        this.this$0 = activity;
    }
}
