/*
 * Forwards a weight chosen in the weight dialog to the user details fragment given at
 * construction, which keeps the reference for the listener's whole life.
 */
package app.onboarding.breadcrumb.view;

import app.dialog.UserWeightDialog;
import app.fitness.units.WeightValue;
import app.onboarding.userdetails.BreadCrumbFragment;

/** Hands a picked weight to the user details page. */
public final class WeightDialogListener implements UserWeightDialog.Listener {
    public final BreadCrumbFragment fragment;

    public WeightDialogListener(BreadCrumbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWeightPicked(WeightValue weight) {
        fragment.onWeightChanged(weight);
    }
}
