package app.access.auth;

import app.timestamp.result.TimestampResult;

import rx.functions.Func1;

/* Wraps an API response into an access response without a user. */
public final class FailureResultMapper<T, R> implements Func1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final FailureResultMapper INSTANCE = new FailureResultMapper();

    FailureResultMapper() {
    }

    @Override
    public Object call(Object obj) {
        // Expects the API response itself; the result never carries a user or limited device data.
        TimestampResult timestampResult = (TimestampResult) obj;
        return new AccessResponse(null, timestampResult, null);
    }
}
