package network.api.util;

import g2.c0;

public final class ResponseExtensionsKt {

    /**
     * True if the response has a 4XX (client error) status code
     */
    public static final <T> boolean has4XXError(c0<T> response) {
        int code = response.a.h;
        // Range is 400 to 499 inclusive; 404 gives true, 500 gives false.
        return code < 500 && code >= 400;
    }
}
