package auth.token.interceptor;

import auth.token.AuthTokenStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the access token (or the refresh token for refresh calls) to every request that goes
 * through this interceptor
 */
public final class TokenInterceptor implements Interceptor {

    private static final String AUTH_HEADER_NAME = "Authorization";

    public final AuthTokenStore authTokenInteractor;

    public TokenInterceptor(AuthTokenStore authTokenInteractor) {
        this.authTokenInteractor = authTokenInteractor;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            // Refresh calls authenticate with the refresh token; every other call uses the access
            // token.
            String accessToken = chain.request().url().toString().contains("auth/refresh")
                    ? authTokenInteractor.getRefreshToken()
                    : authTokenInteractor.getAccessToken();
            Request.Builder builder = chain.request().newBuilder();
            // Added unconditionally, so a null stored token is sent as the literal text "Bearer
            // null".
            builder.addHeader(AUTH_HEADER_NAME, "Bearer " + accessToken);
            Request authenticatedRequest = builder.build();
            // Any 401 from this call is then handled by TokenAuthenticator, which replaces this
            // header.
            return chain.proceed(authenticatedRequest);
        } catch (Throwable thrown) {
            // Rethrows I/O failures from proceeding without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from proceeding the chain that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
