/*
 * Reads the fragment's current screen state and performs a click on the sign-up button in SIGN_UP
 * or on the login button in LOGIN, so the shown form submits as if it had been tapped.
 */
package velrato.android.virtuagym.structure.presentation.widget.splashscreen.view;

import velrato.android.common.structure.presentation.widget.password.PasswordView;

/** "Done" on the password keyboard presses the button of the form that is shown. */
public final class AccessFragmentActionDoneListener implements PasswordView.OnActionDoneListener {
    public final AccessFragment fragment;

    public AccessFragmentActionDoneListener(AccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionDone() {
        // Any state other than SIGN_UP and LOGIN falls through both branches, and nothing is
        // clicked.
        if (fragment.getCurrentScreenState() == AccessFragment.AnimationState.SIGN_UP) {
            fragment._$_findCachedViewById(velrato.android.virtuagym.pro.ryu.R.id.sign_up_button).performClick();
        } else if (fragment.getCurrentScreenState() == AccessFragment.AnimationState.LOGIN) {
            fragment._$_findCachedViewById(velrato.android.virtuagym.pro.ryu.R.id.login_button).performClick();
        }
    }
}
