/*
 * Makes the password field's done action behave like the login button by forwarding it to the
 * activity presenter's onLoginButtonClicked, so both paths share the same login handling.
 */
package app.access.cma.listener;

import velrato.android.common.structure.presentation.widget.password.PasswordView;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;

/**
 * Performs a login when the password field's action is triggered.
 */
public final class CmaPasswordListener implements PasswordView.OnActionDoneListener {
    public final CmaAccessActivity activity;

    @Override
    public final void onActionDone() {
        this.activity.getPresenter().onLoginButtonClicked();
    }

    public CmaPasswordListener(CmaAccessActivity cmaAccessActivity) {
        this.activity = cmaAccessActivity;
    }
}
