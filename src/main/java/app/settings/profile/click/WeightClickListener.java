/*
 * On a click, lets AccountSettingsActivity handle the weight field, then opens the progress
 * tracker detail for weight.
 */
package app.settings.profile.click;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity;

public final class WeightClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;
    public WeightClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingsActivity.onWeightClicked(this.activity);
        // Runs after onWeightClicked; the "weight" string selects which tracker detail the
        // navigator opens.
        this.activity.getNavigator().openFitnessProgressTrackerDetail("weight");
    }
}
