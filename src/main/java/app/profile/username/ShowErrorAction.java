/*
 * Handles a failed email update: it hides the loading dialog and shows the error's message through
 * the dialog's showErrorDialog.
 */
package app.profile.username;

import rx.functions.Action1;

public final class ShowErrorAction<T> implements Action1<Throwable> {

    public final EditUserEmailDialog dialog;

    public ShowErrorAction(EditUserEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call(Throwable th) {
        EditUserEmailDialog.hideLoadingDialog(this.dialog);
        String message = th.getMessage();
        if (message != null) {
            this.dialog.showErrorDialog(message);
        }
    }
}
