/*
 * Logs in with email and password through loginApi and, on success, stores the credentials.
 * loginWithEmail also sends the device language, while loginWithEmailAndAccess skips that step.
 * Both do their work on the io scheduler and deliver results on the main thread. loginApi and
 * dataStore must be assigned before either method is called.
 */
package login.email;

import app.core.BaseApplication;
import app.http.ApiClient;
import app.data.auth.AuthType;
import app.access.auth.AccessResponse;
import app.android.common.structure.domain.api.access.login.LoginApi;
import app.api.user.repository.UserRepositoryImpl;
import login.PlatformLanguageUpdater;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginRepository{


    public LoginApi loginApi;

    public UserRepositoryImpl dataStore;

    public Single<AccessResponse> loginWithEmail(String email, String password, String locale) {

        return loginApi.login(email, password, locale)
                .map(new CredentialsSaver(email, password))
                .map(new PlatformLanguageUpdater(dataStore))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AccessResponse> loginWithEmailAndAccess(String email, String password, Boolean access) {

        return loginApi.loginWithAccess(email, password, access)
                .map(new CredentialsSaver(email, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * A map step that holds the credentials used for the request. Failed responses pass through
     * without touching any stored settings.
     */
    public class CredentialsSaver implements Func1<AccessResponse, AccessResponse> {

        public final String email;
        public final String password;

        public CredentialsSaver(String email, String password) {
            this.email = email;
            this.password = password;
        }

        @Override
        public AccessResponse call(AccessResponse accessResponse) {
            if (accessResponse.isSuccessful()) {
                // Records basic auth as the profile's auth type.
                BaseApplication.preferences.prefs.edit().putString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString()).apply();
                BaseApplication.preferences.setEmail(email);
                BaseApplication.preferences.setPassword(password);

                ApiClient storage = BaseApplication.storage;
                // When storage is null, the credentials are kept only in preferences.
                if (storage != null) {
                    storage.setCredentials(email, password);
                }

                // A successful login clears any stored account error key.
                BaseApplication.preferences.prefs.edit().remove("acount_error").apply();
            }

            return accessResponse;
        }

    }

}
