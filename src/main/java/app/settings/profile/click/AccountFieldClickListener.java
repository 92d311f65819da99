/*
 * Click listener that forwards each click to AccountSettingsActivity.onAccountFieldClicked for the
 * activity it was built with; the clicked View is not used.
 */
package app.settings.profile.click;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity;

public final class AccountFieldClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;
    public AccountFieldClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingsActivity.onAccountFieldClicked(this.activity);
    }
}
