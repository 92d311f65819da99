/*
 * Error handler for the name update: it hides the loading dialog, then shows the error's message
 * in an error dialog.
 */
package app.profile.username;

import app.dialog2.DialogFactory;
import rx.functions.Action1;

public final class UpdateNameErrorCallback<T> implements Action1 {
    public final EditNameDialog dialog;

    @Override
    public void call(Object o) {
        Throwable error = (Throwable) o;
        EditNameDialog.hideLoadingDialog(dialog);
        String message = error.getMessage();
        // A null message only closes the loading dialog and leaves the name dialog open.
        if (message != null) {
            DialogFactory dialogFactory = dialog.dialogFactory;
            dialogFactory.createErrorDialog(message).show();
        }
    }

    public UpdateNameErrorCallback(EditNameDialog dialog) {
        this.dialog = dialog;
    }
}
