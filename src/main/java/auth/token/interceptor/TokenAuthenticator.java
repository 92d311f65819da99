/*
 * OkHttp calls authenticate after an authentication challenge and takes the result either as a
 * retry request carrying a new bearer token or, when null, as giving up. The method first tries
 * the refresh endpoint and falls back to a new login with the stored username and password or
 * Facebook token. It saves the tokens it receives in the token store and rebuilds the failed
 * request with the new access token. A lock on the instance serializes recovery, so concurrent
 * failures trigger one refresh and the other threads reuse its token. Checked exceptions from
 * executing the calls are rethrown unchecked.
 */
package auth.token.interceptor;

import java.util.Objects;

import app.login.request.AuthService;
import app.login.request.FacebookLoginRequestBody;
import app.login.request.LoginRequestBody;
import app.login.request.UserCredentials;
import auth.token.AuthTokenStore;
import auth.token.InvalidLoginListener;
import auth.token.RetrofitHolder;
import velrato.android.networking.api.auth.LoginResult;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Handles a failed auth request, tries to retrieve new access token and retries sending the original
 * request with the new access token to the server.
 */
public final class TokenAuthenticator implements okhttp3.Authenticator
{

    public final InvalidLoginListener tokenProvider;
    public final AuthTokenStore authTokenInteractor;
    public final UserCredentials userCredentials;
    public final RetrofitHolder.RetrofitProvider retrofit;
    public final String AUTH_HEADER_NAME;

    public TokenAuthenticator(
            InvalidLoginListener tokenProvider,
            AuthTokenStore authTokenInteractor,
            UserCredentials userCredentials,
            RetrofitHolder.RetrofitProvider retrofit
    ) {
        this.tokenProvider = tokenProvider;
        this.authTokenInteractor = authTokenInteractor;
        this.userCredentials = userCredentials;
        this.retrofit = retrofit;
        AUTH_HEADER_NAME = "Authorization";
    }

    @Override
    public Request authenticate(Route route, Response response) {
        try {
            // This is read outside the lock, so if another thread refreshes the token while this
            // one waits, the value read inside the lock will differ.
            String staleAccessToken = authTokenInteractor.getAccessToken();

            synchronized (this) {
                String currentAccessToken = authTokenInteractor.getAccessToken();

                boolean containsToken = response.request().header(AUTH_HEADER_NAME) != null;
                // Substring matching also covers auth/login/facebook; giving up on these calls
                // stops a failed refresh or login from leading into yet another refresh.
                boolean isLoginCall = response.request().url().toString().contains("auth/refresh") ||
                        response.request().url().toString().contains("auth/login");
                if (!containsToken || isLoginCall) {
                    return null;
                }

                // Access token is refreshed in another thread.
                if (!Objects.equals(currentAccessToken, staleAccessToken)) {
                    return retryOriginalRequest(response, currentAccessToken);
                }

                // Need to refresh an access token
                retrofit2.Response<LoginResult> refreshResult = retrofit.getRetrofit().create(AuthService.class).refreshAccessToken().execute();

                // A successful refresh with an empty body falls through to return null without
                // trying a login.
                if (refreshResult.isSuccessful()) {
                    LoginResult body = refreshResult.body();
                    if (body != null) {
                        return retryWithLoginResult(body, response);
                    }
                } else {
                    // Any unsuccessful refresh status leads to a new login, and createLoginCall
                    // returns null when no usable credentials are stored.
                    retrofit2.Call<LoginResult> loginCall = createLoginCall(userCredentials);
                    retrofit2.Response<LoginResult> loginResult = loginCall != null ? loginCall.execute() : null;
                    if (loginResult != null && loginResult.isSuccessful()) {
                        LoginResult body = loginResult.body();
                        if (body != null) {
                            return retryWithLoginResult(body, response);
                        }
                    } else {
                        // Reached when there are no credentials or the login status is
                        // unsuccessful; a successful login with an empty body returns null without
                        // this notice.
                        tokenProvider.onInvalidLoginDetails();
                    }
                }
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the new access token, keeps the old refresh token when the result carries none, then
     * retries the original request with the new access token.
     */
    public final Request retryWithLoginResult(LoginResult result, Response response) {
        String newAccessToken = result.getAccessToken();
        String refreshToken = result.getRefreshToken();
        authTokenInteractor.saveAccessToken(newAccessToken);
        if (refreshToken != null) {
            authTokenInteractor.saveRefreshToken(refreshToken);
        }
        return retryOriginalRequest(response, newAccessToken);
    }

    /**
     * Builds the original request again with the new access token
     * @param response the failed response, used to get the original request
     * @param token the newly retrieved access token
     * @return the request to send again
     */
    public final Request retryOriginalRequest(Response response, String token) {
        Request.Builder builder = response.request().newBuilder();
        // Removing the header first leaves the rebuilt request with a single Authorization header,
        // such as Bearer abc for the token abc, rather than the stale header plus the new one.
        builder.removeHeader(AUTH_HEADER_NAME);
        builder.addHeader(AUTH_HEADER_NAME, "Bearer " + token);
        return builder.build();
    }

    /**
     * Username and password take precedence when both are non-empty; otherwise a non-empty
     * Facebook token is used, and null means neither is available.
     */
    public final retrofit2.Call<LoginResult> createLoginCall(UserCredentials userCredentials) {
        String username = userCredentials.getUsername();
        if (username != null && username.length() != 0) {
            String password = userCredentials.getPassword();
            if (password != null && password.length() != 0) {
                return retrofit.getRetrofit().create(AuthService.class).login(
                        new LoginRequestBody(
                                userCredentials.getUsername(),
                                userCredentials.getPassword()
                        )
                );
            }
        }
        String fbAccessToken = userCredentials.getFbAccessToken();
        if (fbAccessToken != null && fbAccessToken.length() != 0) {
            return retrofit.getRetrofit().create(AuthService.class).loginUsingFacebook(new FacebookLoginRequestBody(userCredentials.getFbAccessToken()));
        }
        return null;
    }

    // Rethrows checked exceptions (e.g. from execute()) that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
