package auth.token.interceptor;

import auth.token.AuthTokenStore;

import network.callback.b0;
import network.callback.g0;
import e2.m0.f.f;
import network.callback.v;

/**
 * Adds the access token (or the refresh token for refresh calls) to every request that goes
 * through this interceptor
 */
public final class TokenInterceptor implements v {

    private static final String AUTH_HEADER_NAME = "Authorization";

    public final AuthTokenStore authTokenInteractor;

    public TokenInterceptor(AuthTokenStore authTokenInteractor) {
        this.authTokenInteractor = authTokenInteractor;
    }

    @Override
    public g0 a(v.a chain) {
        try {
            f realChain = (f) chain;
            // Refresh calls authenticate with the refresh token; every other call uses the access
            // token.
            String accessToken = realChain.f.a_5.i.contains("auth/refresh")
                    ? authTokenInteractor.getRefreshToken()
                    : authTokenInteractor.getAccessToken();
            b0.a builder = realChain.f.c();
            // Added unconditionally, so a null stored token is sent as the literal text "Bearer
            // null".
            builder.c_3.a(AUTH_HEADER_NAME, "Bearer " + accessToken);
            b0 authenticatedRequest = builder.a();
            // Any 401 from this call is then handled by TokenAuthenticator, which replaces this
            // header.
            return realChain.a(authenticatedRequest);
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
