/*
 * Storage for the access token and the refresh token, each read and written separately.
 */
package auth.token;

public interface AuthTokenStore {

    String getAccessToken();

    String getRefreshToken();

    void saveAccessToken(String accessToken);

    void saveRefreshToken(String refreshToken);
}
