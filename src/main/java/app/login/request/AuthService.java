/*
 * Retrofit endpoints for refreshing a token and for logging in, with paths relative to the
 * Retrofit base URL; each method returns a Call that has not yet run.
 */
package app.login.request;

import velrato.android.networking.api.auth.LoginResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthService {

    @POST("auth/refresh")
    Call<LoginResult> refreshAccessToken();

    @POST("auth/login")
    Call<LoginResult> login(@Body LoginRequestBody body);

    @POST("auth/login/facebook")
    Call<LoginResult> loginUsingFacebook(@Body FacebookLoginRequestBody body);
}
