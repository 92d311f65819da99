package auth.token;

import app.core.BaseApplication;

/**
 * The session's token pair, kept with the signed-in user's other session values (the "profile."
 * preferences, which a logout clears).
 */
public final class SessionTokenStore implements AuthTokenStore {

    @Override
    public String getAccessToken() {
        return BaseApplication.preferences.getString("profile.access_token", null);
    }

    @Override
    public String getRefreshToken() {
        return BaseApplication.preferences.getString("profile.refresh_token", null);
    }

    @Override
    public void saveAccessToken(String accessToken) {
        BaseApplication.preferences.putString("profile.access_token", accessToken);
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        BaseApplication.preferences.putString("profile.refresh_token", refreshToken);
    }
}
