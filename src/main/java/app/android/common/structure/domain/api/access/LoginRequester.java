package app.android.common.structure.domain.api.access;

import app.access.auth.AccessRequester;
import app.access.auth.AccessResponse;
import app.access.auth.BasicAuthSingleFactory;
import app.android.common.structure.domain.api.access.login.LoginApi;
import h2.i;
import rx.Single;

/** The access requests of the login screens: basic auth, account creation and Facebook. */
public class LoginRequester extends AccessRequester implements LoginApi {

    @Override
    public Single<AccessResponse> login(String email, String password, String deviceGuidToDeactivate) {
        return getUserCurrentWithBasicAuth(email, password, deviceGuidToDeactivate);
    }

    /** Creates the account (PUT user) with the given credentials; no IP address is sent. */
    @Override
    @SuppressWarnings("unchecked")
    public Single<AccessResponse> loginWithAccess(String email, String password, Boolean sendWelcomeEmail) {
        return (i<AccessResponse>) new BasicAuthSingleFactory<>(this, email, password, sendWelcomeEmail).call(null);
    }

    public i<AccessResponse> fetchUserWithFacebookAuth() {
        return getUserCurrentWithFacebookAuth();
    }
}
