/*
 * Create-user request that uses basic auth and reads email and password from the owning
 * BasicAuthSingleFactory. The getters read the factory's fields on every call.
 */
package app.access.auth;

import app.api.user.body.UserRegisterBody;
import app.api.user.request.UserCreateRequest;
import app.data.auth.AuthType;

public final class BasicAuthRequest extends UserCreateRequest {
    public final BasicAuthSingleFactory factory;

    public BasicAuthRequest(BasicAuthSingleFactory factory, UserRegisterBody userRegisterBody, UserRegisterBody userRegisterBody2, boolean sendWelcomeEmail) {
        super(userRegisterBody2, sendWelcomeEmail);
        this.factory = factory;
    }

    @Override
    public AuthType getAuthType() {
        return AuthType.AUTH_TYPE_BASIC_AUTH;
    }

    @Override
    public String getEmail() {
        return this.factory.email;
    }

    @Override
    public String getPassword() {
        return this.factory.password;
    }
}
