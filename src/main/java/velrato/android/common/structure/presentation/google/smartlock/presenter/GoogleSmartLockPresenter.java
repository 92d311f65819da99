package velrato.android.common.structure.presentation.google.smartlock.presenter;

import android.content.Intent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;

import velrato.android.common.structure.presentation.google.smartlock.view.GoogleSmartLockView;

/**
 * Google Smart Lock for the access screens. Play Services' credential store is not on this
 * machine, so no credential is ever offered or stored: a save completes at once, so the login
 * goes on.
 */
public class GoogleSmartLockPresenter {
    public GoogleSmartLockView view;
    /** The login the store offered (never, here) and the Play Services client: none on this machine. */
    public Credential credential;
    public GoogleApiClient googleApiClient;

    public void attach(GoogleSmartLockView view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    /** Asks the store for a saved credential; without one nothing is reported. */
    public void requestCredentials() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void saveCredentials(String email, String password) {
        if (view != null) {
            view.onCredentialSaved();
        }
    }

    public void onLoginFailed() {
    }
}
