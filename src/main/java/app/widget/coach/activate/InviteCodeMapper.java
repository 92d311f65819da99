package app.widget.coach.activate;

import app.network.ApiResponse;
import rx.functions.Func1;

import org.json.JSONObject;

/**
 * Rx mapping function that parses a response's errorCode text as JSON and returns
 * result.invite_code, cast to the output type.
 */
public final class InviteCodeMapper<T, R> implements Func1<T, R> {

    public static final InviteCodeMapper INSTANCE = new InviteCodeMapper();

    @Override
    public R call(T t) {
        ApiResponse response = (ApiResponse) t;
        try {
            return (R) new JSONObject(response != null ? response.errorCode : null).getJSONObject("result").getString("invite_code");
        } catch (Throwable thrown) {
            // Malformed text or a missing key is rethrown unchanged through sneakyThrow, so a
            // checked JSONException escapes call without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original exception unchanged, checked or not.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
