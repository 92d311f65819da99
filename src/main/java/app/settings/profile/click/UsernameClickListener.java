/*
 * On a click, forwards to AccountSettingsActivity.onUsernameClicked, then marks the username
 * tooltip done.
 */
package app.settings.profile.click;

import android.view.View;

import it.sephiroth.android.library.tooltip.Tooltip.Gravity;

import app.tooltip.Tooltip;

import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity;

public final class UsernameClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;
    public UsernameClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingsActivity.onUsernameClicked(this.activity);
        // The Tooltip is created only to call markDone on the user_profile_username key, after the
        // activity has handled the click.
        new Tooltip("user_profile_username", "", null, Gravity.BOTTOM, false).markDone();
    }
}
