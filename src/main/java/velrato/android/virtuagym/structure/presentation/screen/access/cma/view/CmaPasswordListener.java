package velrato.android.virtuagym.structure.presentation.screen.access.cma.view;

import velrato.android.common.structure.presentation.widget.password.PasswordView;

/** "Done" on the password keyboard logs in, as the login button does. */
public final class CmaPasswordListener implements PasswordView.OnActionDoneListener {

    public final CmaAccessActivity activity;

    public CmaPasswordListener(CmaAccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionDone() {
        activity.getPresenter().onLoginButtonClicked();
    }
}
