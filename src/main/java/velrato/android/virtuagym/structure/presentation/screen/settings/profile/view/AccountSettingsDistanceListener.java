package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import app.settings.units.DistanceUnitDialog;

/** The account settings screen as the distance unit dialog's listener. */
public final class AccountSettingsDistanceListener implements DistanceUnitDialog.DistanceUnitListener {

    public final AccountSettingsActivity this$0;

    public AccountSettingsDistanceListener(AccountSettingsActivity activity) {
        this.this$0 = activity;
    }
}
