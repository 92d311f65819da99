/*
 * Returns the token string of the Facebook SDK's current access token, or null when there is none.
 */
package login.facebook;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;

public class AccessTokenProvider {

    @Nullable
    public static String getCurrentToken() {
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();

        if (currentAccessToken == null) {
            return null;
        }

        return currentAccessToken.getToken();
    }

}
