package app.access.model;

import app.access.auth.AccessResponse;
import login.facebook.FacebookLoginRepository;
import login.email.LoginRepository;
import app.core.BaseApplication;
import app.preload.DefinitionsPreloader;
import velrato.android.virtuagym.Virtuagym;
import rx.Single;
import rx.functions.Func1;

/**
 * Model responsible for authenticating the user for the application.
 */
public class AccessModel {

    public LoginRepository signupRepository;

    public FacebookLoginRepository loginRepository;

    public DefinitionsPreloader sessionManager;


    /**
     * Resets the developer settings of the application and passes the response on unchanged.
     */
    public class SessionResetMapper implements Func1<AccessResponse, AccessResponse> {

        @Override
        public AccessResponse call(AccessResponse accessResponse) {
            ((Virtuagym) BaseApplication.instance).applyDevSettings(false, false);
            return accessResponse;
        }
    }

    /**
     * Logs a user in with email, password and access code.
     */
    public h2.i<AccessResponse> loginWithEmail(String email, String password, String accessCode) {
        Single<AccessResponse> login = signupRepository.loginWithEmail(email, password, accessCode)
                .map(new SessionResetMapper());
        return new h2.i<>(login::subscribe);
    }

    /**
     * Registers a user with email and password.
     */
    public h2.i<AccessResponse> registerWithEmail(String email, String password) {

        Single<AccessResponse> registration = signupRepository
                .loginWithEmailAndAccess(email, password, true)
                .map(new SessionResetMapper());
        return new h2.i<>(registration::subscribe);
    }

    /**
     * Logs out only when a session exists, so calling this while signed out does nothing.
     */
    public void logoutIfSignedIn() {
        if (sessionManager.isSignedIn()) {
            sessionManager.logout();
        }
    }
}
