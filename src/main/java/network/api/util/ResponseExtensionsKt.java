package network.api.util;

import retrofit2.Response;

public final class ResponseExtensionsKt {

    /**
     * True if the response has a 4XX (client error) status code
     */
    public static final <T> boolean has4XXError(Response<T> response) {
        int code = response.code();
        // Range is 400 to 499 inclusive; 404 gives true, 500 gives false.
        return code < 500 && code >= 400;
    }
}
