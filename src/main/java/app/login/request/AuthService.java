package app.login.request;

import velrato.android.networking.api.auth.LoginResult;

import g2.j0.l;

public interface AuthService {

    /**
     * Called without a body; TokenInterceptor sends the stored refresh token for this path.
     */
    @l("auth/refresh")
    g2.b<LoginResult> refreshAccessToken();

    @l("auth/login")
    g2.b<LoginResult> login(@g2.j0.a LoginRequestBody body);

    @l("auth/login/facebook")
    g2.b<LoginResult> loginUsingFacebook(@g2.j0.a FacebookLoginRequestBody body);
}
