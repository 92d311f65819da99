package auth.token;

import g2.d0;

/**
 * Keeps the app's Retrofit instance once it is built, for the parts (like the token authenticator)
 * that are created before it.
 */
public final class RetrofitHolder {

    public static d0 retrofit;

    private RetrofitHolder() {
    }

    public interface RetrofitProvider {
        d0 getRetrofit();
    }
}
