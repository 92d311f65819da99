/*
 * Forwards the keyboard's Done action to the PasswordView's action-done listener. It consumes the
 * event only when the action is Done and that listener is set. Otherwise it returns false so the
 * TextView applies its default handling.
 */
package app.password;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import velrato.android.common.structure.presentation.widget.password.PasswordView;

public class PasswordEditorListener implements TextView.OnEditorActionListener {

    public final PasswordView passwordView;

    public PasswordEditorListener(PasswordView passwordView) {
        this.passwordView = passwordView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if(actionId == EditorInfo.IME_ACTION_DONE && passwordView.mActionDoneListener != null) {
            passwordView.mActionDoneListener.onActionDone();
            return true;
        }

        return false;
    }
}
