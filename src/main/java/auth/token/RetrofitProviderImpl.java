/*
 * Returns the Retrofit instance held in RetrofitHolder, throwing NullPointerException if that
 * instance has not been set yet.
 */
package auth.token;

import retrofit2.Retrofit;

public final class RetrofitProviderImpl implements RetrofitHolder.RetrofitProvider {

    @Override
    public Retrofit getRetrofit() {
        Retrofit retrofit = RetrofitHolder.retrofit;
        if (retrofit == null) {
            throw new NullPointerException();
        }
        return retrofit;
    }
}
