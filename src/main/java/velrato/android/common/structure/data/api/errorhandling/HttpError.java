package velrato.android.common.structure.data.api.errorhandling;

/**
 * An API call that failed with an HTTP error status.
 */
public class HttpError extends RuntimeException {

    public final int statusCode;

    public HttpError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /** A 5xx status: the server failed, not the request. */
    public boolean isServerError() {
        return statusCode >= 500;
    }
}
