/*
 * Instances are called with a string, which becomes the third value of the register body alongside
 * the stored email and password. Failures go through AccessRequester's OnErrorResponse, as in
 * requestAccess.
 */
package app.access.auth;

import app.api.user.body.UserRegisterBody;
import app.network.NetworkService;

import h2.i;
import h2.s.a.f0;

import rx.functions.Func1;

/* Sends a basic-auth user create request and maps its result into an access response. */
public final class BasicAuthSingleFactory<T, R> implements Func1 {
    public final AccessRequester accessRequester;
    public final String email;
    public final String password;
    public final Boolean sendWelcomeEmail;

    public BasicAuthSingleFactory(AccessRequester accessRequester, String email, String password, Boolean sendWelcomeEmail) {
        this.accessRequester = accessRequester;
        this.email = email;
        this.password = password;
        this.sendWelcomeEmail = sendWelcomeEmail;
    }

    @Override
    public Object call(Object obj) {
        String input = (String) obj;
        UserRegisterBody userRegisterBody = new UserRegisterBody(this.email, this.password, input);
        Boolean bool = this.sendWelcomeEmail;
        // Unboxing here throws NullPointerException if sendWelcomeEmail was null.
        boolean welcomeEmail = bool;
        BasicAuthRequest request = new BasicAuthRequest(this, userRegisterBody, userRegisterBody, welcomeEmail);
        FailureResultMapper failureResultMapper = FailureResultMapper.INSTANCE;
        NetworkService apiClient = this.accessRequester.apiClient;
        i single = apiClient.executeAsync(request);
        // Inner class, so it is created through the accessRequester instance.
        AccessRequester.OnErrorResponse onErrorResponse = this.accessRequester.new OnErrorResponse();
        f0 errorReturn = new f0<>(single.a_5, onErrorResponse);
        // Unlike requestAccess, no user is parsed: FailureResultMapper wraps every response,
        // successful or not, with a null user.
        return new i<>(errorReturn).b(failureResultMapper);
    }
}
