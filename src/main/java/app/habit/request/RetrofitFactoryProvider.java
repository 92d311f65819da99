package app.habit.request;

import app.profile.store.UserProfile;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the habits API's Retrofit: the app's API host (version 1) through the app's HTTP client,
 * which carries the signed-in user's token; bodies in JSON (Moshi).
 */
public final class RetrofitFactoryProvider {
    public UserProfile userDetails;

    public static RetrofitFactoryProvider newInstance() {
        return new RetrofitFactoryProvider();
    }

    public Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(ViewUtils.getAppComponent().serverUrls().apiDomain() + "/v1/")
                .client(ViewUtils.getAppComponent().getHttpClient())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()))
                .build();
    }
}
