package app.profile.username;

import app.core.BaseApplication;
import rx.functions.Action1;

/** Runs after the server accepted the new e-mail address: stores it and closes the dialog. */
public final class UpdateEmailSuccessCallback<T> implements Action1 {
    public final EditUserEmailDialog dialog;
    public final String email;

    public UpdateEmailSuccessCallback(EditUserEmailDialog dialog, String email) {
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void call(Object response) {
        EditUserEmailDialog.hideLoadingDialog(dialog);
        BaseApplication.prefs.setEmail(email);
        dialog.dismiss();
    }
}
