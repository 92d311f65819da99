/*
 * Turns a press on a dialog button into a navigator call on the owning activity's presenter, then
 * closes the dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.cma.view;

import android.content.DialogInterface;

import app.deeplink.ActivityNavigator;

/**
 * Click listener for the buttons of the too-many-login-attempts dialog; {@code action} selects the button.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Stored as Object but cast to CmaAccessActivity on every click, so only that activity can
     * serve as owner.
     */
    public final Object owner;

    public DialogClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int selected = this.action;
        // Action 0 opens password reset and action 1 opens unlock account; any other value throws
        // a NullPointerException.
        if (selected != 0) {
            if (selected == 1) {
                ActivityNavigator activityNavigator = ((CmaAccessActivity) this.owner).getPresenter().navigator;
                activityNavigator.openUnlockAccount();
                dialogInterface.dismiss();
                return;
            }
            throw null;
        }
        ActivityNavigator activityNavigator2 = ((CmaAccessActivity) this.owner).getPresenter().navigator;
        activityNavigator2.openPasswordReset();
        dialogInterface.dismiss();
    }
}
