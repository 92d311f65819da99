/*
 * Forwards a height chosen in the height dialog to the user details fragment given at
 * construction, which keeps the reference for the listener's whole life.
 */
package app.onboarding.breadcrumb.view;

import app.dialog.UserHeightDialog;
import app.fitness.units.HeightValue;
import app.onboarding.userdetails.BreadCrumbFragment;

/** Hands a picked height to the user details page. */
public final class HeightDialogListener implements UserHeightDialog.Listener {
    public final BreadCrumbFragment fragment;

    public HeightDialogListener(BreadCrumbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeightPicked(HeightValue height) {
        fragment.onHeightChanged(height);
    }
}
