package app.access.auth;

import app.model.user.UserProfile;
import app.timestamp.result.TimestampResult;

import rx.functions.Func1;

/* Combines the mapped user with the API response into an access response. */
public final class AuthResponseMapper<T, R> implements Func1<T, R> {
    /**
     * The response that produced the user, kept so the access response still carries status and
     * body.
     */
    public final TimestampResult apiResponse;

    public AuthResponseMapper(TimestampResult timestampResult) {
        this.apiResponse = timestampResult;
    }

    @Override
    public Object call(Object obj) {
        // The incoming value must be a UserProfile; the limited device part is always null here.
        return new AccessResponse((UserProfile) obj, this.apiResponse, null);
    }
}
