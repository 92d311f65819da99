/*
 * Runs when an email change request succeeds. It hides the loading dialog and stores the new email
 * in the app preferences. It then lets the settings screen reload user data and refresh the Smart
 * Lock credential, and finally closes the email dialog.
 */
package app.profile.username;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.GoogleApiClient;

import app.core.AppPreferences;
import velrato.android.common.VelratoAppBase;
import app.network.ApiResponse;
import velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter;
import velrato.android.common.structure.presentation.login.smartlock.presenter.SmartLockResultCallback;
import velrato.android.virtuagym.structure.presentation.screen.settings.account.presenter.EmailSettingPresenter;
import rx.functions.Action1;

public final class SaveCredentialsAction<T> implements Action1<ApiResponse> {

    public final EditUserEmailDialog dialog;
    public final String email;

    public SaveCredentialsAction(EditUserEmailDialog dialog, String str) {
        this.dialog = dialog;
        this.email = str;
    }

    @Override
    public final void call(ApiResponse apiResponse) {
        // Hidden first, so the loading dialog is gone before the edit dialog is dismissed at the
        // end.
        EditUserEmailDialog.hideLoadingDialog(this.dialog);
        AppPreferences prefs = VelratoAppBase.prefs;
        prefs.setEmail(this.email);
        // Without a listener, the email is still saved and the dialog still closed, but no reload
        // or credential update happens.
        EditUserEmailDialog.Listener listener = this.dialog.listener;
        if (listener != null) {
            // Assumes that the listener is the email settings presenter's DialogListener; any
            // other Listener implementation makes this cast throw ClassCastException.
            EmailSettingPresenter.DialogListener dialogListener = (EmailSettingPresenter.DialogListener) listener;
            dialogListener.owner.view.reloadUserData();
            GoogleSmartLockPresenter smartLockPresenter = dialogListener.owner.view.getSmartLockPresenter();
            // The username and password are read after reloadUserData, and they become the account
            // identifier and secret given to Smart Lock.
            String accountEmail = dialogListener.owner.view.getUserDetails().getUsername();
            String password = dialogListener.owner.view.getUserDetails().getPassword();
            Credential credential = smartLockPresenter.credential;
            // When a credential is held, it is deleted first and the callback receives the new
            // values; otherwise the new values are saved directly.
            if (credential != null) {
                CredentialsApi credentialsApi = Auth.CredentialsApi;
                GoogleApiClient googleApiClient = smartLockPresenter.googleApiClient;
                // The stored credential is handed to the Play Services implementation first; the callback continues with the new values
                credentialsApi.delete(googleApiClient, credential).setResultCallback(new SmartLockResultCallback(smartLockPresenter, accountEmail, password));
            } else {
                smartLockPresenter.saveCredentials(accountEmail, password);
            }
        }
        // Reached on every success path, with or without a listener.
        this.dialog.dismiss();
    }
}
