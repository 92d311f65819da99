package auth.token;

import retrofit2.Retrofit;

/**
 * Keeps the app's Retrofit instance once it is built, for the parts (like the token authenticator)
 * that are created before it.
 */
public final class RetrofitHolder {

    public static Retrofit retrofit;

    private RetrofitHolder() {
    }

    public interface RetrofitProvider {
        Retrofit getRetrofit();
    }
}
