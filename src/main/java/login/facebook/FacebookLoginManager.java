/*
 * Starts a Facebook login that asks for the email and birthday read permissions. It turns the
 * SDK's callback into an outcome on the waiting SingleSubscriber. login registers a callback on
 * callbackManager and then launches the login from activity, so both fields must be set first.
 * Success emits true, while errors and cancellation emit a Throwable.
 */
package login.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

public class FacebookLoginManager {
    public static final List<String> permissions = Arrays.asList("email", "user_birthday");
    public Activity activity;
    public CallbackManager callbackManager;

    public void login(LoginCallback listener) {
        FacebookCallback<LoginResult> facebookLoginCallback = new FacebookLoginCallback(listener);
        // The callback is registered before the login starts, so it is in place when the result
        // arrives.
        LoginManager.getInstance().registerCallback(callbackManager, facebookLoginCallback);
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    /**
     * A marker type with no methods. The callbacks below cast it to the repository's
     * SubscriberCallback to reach the subscriber.
     */
    public interface LoginCallback {

    }

    // The listener is always the repository's subscriber callback
    public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

        public LoginCallback listener;

        public FacebookLoginCallback(LoginCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            ((FacebookLoginRepository.FacebookLoginSubscriber.SubscriberCallback)listener).subscriber.onSuccess(true);
        }

        @Override
        public void onError(FacebookException error) {
            // Passes on the underlying cause when the SDK supplies one. Otherwise it reports a
            // generic Facebook error.
            if (error != null && error.getCause() != null) {
                Throwable cause = error.getCause();

                ((FacebookLoginRepository.FacebookLoginSubscriber.SubscriberCallback)listener)
                        .subscriber.onError(cause != null ? cause : new NullPointerException());

            } else {
                ((FacebookLoginRepository.FacebookLoginSubscriber.SubscriberCallback)listener)
                        .subscriber.onError(new Throwable("Facebook Error"));
            }
        }

        @Override
        public void onCancel() {
            ((FacebookLoginRepository.FacebookLoginSubscriber.SubscriberCallback)listener)
                    .subscriber.onError(new Throwable("cancelled"));
        }

    }


}
