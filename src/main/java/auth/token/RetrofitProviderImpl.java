package auth.token;

import g2.d0;

public final class RetrofitProviderImpl implements RetrofitHolder.RetrofitProvider {

    @Override
    public d0 getRetrofit() {
        // Fails fast rather than handing a null Retrofit to callers building services.
        d0 retrofit = RetrofitHolder.retrofit;
        if (retrofit == null) {
            throw new NullPointerException();
        }
        return retrofit;
    }
}
