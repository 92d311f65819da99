/*
 * Builds the Facebook login chain. It runs the SDK login, asks the API for the user under Facebook
 * auth, and on success records Facebook as the auth type and switches storage to it. Last, it
 * sends the device language. Nothing runs until the Single is subscribed, because Single.create
 * starts the SDK login only at subscription. facebookLogin, loginApi and dataStore must be set
 * before that.
 */
package login.facebook;

import app.core.BaseApplication;
import app.data.auth.AuthType;
import app.access.auth.AccessResponse;
import app.android.common.structure.domain.api.access.LoginRequester;
import app.android.common.structure.domain.api.access.login.LoginApi;
import app.api.user.repository.UserRepositoryImpl;
import login.PlatformLanguageUpdater;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FacebookLoginRepository {

    public FacebookLoginManager facebookLogin;

    public LoginApi loginApi;

    public UserRepositoryImpl dataStore;

    public Single<AccessResponse> loginWithFacebook() {
        return Single
                .create(new FacebookLoginSubscriber())
                .flatMap(new FacebookLoginChecker())
                .map(new FacebookProfileUpdater())
                .map(new PlatformLanguageUpdater(dataStore))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the subscriber so that FacebookLoginManager's callback can emit true, a failure or a
     * cancellation into it.
     */
    public class FacebookLoginSubscriber implements Single.OnSubscribe<Boolean> {

        @Override
        public void call(SingleSubscriber<? super Boolean> subscriber) {
            facebookLogin.login(new SubscriberCallback(subscriber));
        }

        public class SubscriberCallback implements FacebookLoginManager.LoginCallback {

            public SingleSubscriber<? super Boolean> subscriber;

            public SubscriberCallback(SingleSubscriber<? super Boolean> subscriber) {
                this.subscriber = subscriber;
            }
        }

    }

    public class FacebookLoginChecker implements Func1<Boolean, Single<AccessResponse>> {

        @Override
        public Single<AccessResponse> call(Boolean isLoggedIn) {
            // The Boolean is not used, since only a successful SDK login reaches this step.
            // loginApi must also implement LoginRequester, or the cast throws ClassCastException.
            return ((LoginRequester) loginApi).fetchUserWithFacebookAuth();
        }

    }

    public class FacebookProfileUpdater implements Func1<AccessResponse, AccessResponse> {

        @Override
        public AccessResponse call(AccessResponse response) {
            // Failed responses pass through and leave the stored auth settings unchanged.
            if (response.isSuccessful()) {
                BaseApplication.preferences.prefs.edit().putString("profile.authtype", AuthType.AUTH_TYPE_FACEBOOK.toString()).apply();
                //delete error code from login
                BaseApplication.preferences.prefs.edit().remove("acount_error").apply();
                BaseApplication.storage.useFacebookAuth();
            }

            return response;
        }

    }

}
