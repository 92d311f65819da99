/*
 * Handles a failed username update: it hides the loading dialog and shows the error's message,
 * leaving the edit dialog open for another try.
 */
package app.profile.username;

import app.dialog2.DialogFactory;
import rx.functions.Action1;

public final class UsernameErrorAction<T> implements Action1<Throwable> {

    public final EditUsernameDialog dialog;

    public UsernameErrorAction(EditUsernameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call(Throwable th) {
        EditUsernameDialog.hideLoadingDialog(this.dialog);
        String message = th.getMessage();
        // A throwable without a message only hides the loading dialog.
        if (message != null) {
            DialogFactory dialogFactory = this.dialog.dialogFactory;
            dialogFactory.getMessageDialog(message).show();
        }
    }
}
