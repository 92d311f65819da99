package app.profile.username;

import rx.functions.Action1;

/** A failed e-mail update: the dialog stays open, with an error dialog when the error has a message. */
public final class UpdateEmailErrorCallback<T> implements Action1 {
    public final EditUserEmailDialog dialog;

    public UpdateEmailErrorCallback(EditUserEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call(Object o) {
        EditUserEmailDialog.hideLoadingDialog(dialog);
        String message = ((Throwable) o).getMessage();
        if (message != null) {
            dialog.showErrorDialog(message);
        }
    }
}
