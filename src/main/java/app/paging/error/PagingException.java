package app.paging.error;

import app.network.ApiResponse;
import velrato.android.common.structure.data.api.errorhandling.HttpError;

/**
 * An API call that came back with a failing status; carries the response it failed with.
 */
public class PagingException extends HttpError {
    public final ApiResponse response;

    public PagingException(ApiResponse response) {
        super(response.statusCode, response.getStatusMessage());
        this.response = response;
    }

    public ApiResponse getResponse() {
        return response;
    }

    public String getStatusMessage() {
        return response.getStatusMessage();
    }

    /** The status message the server sent (the response's errorDescription holds the request's address). */
    public String getErrorMessage() {
        return response.getStatusMessage();
    }

    public boolean isNotFound() {
        return response.statusCode == 404;
    }

    public boolean isServerError() {
        return response.statusCode >= 500 && response.statusCode < 600;
    }
}
