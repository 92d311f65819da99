/*
 * Holds the status and error fields of an API response and classifies its status code: success for
 * 2xx, client error for 4xx, and a fixed set of codes that require authentication. reportError
 * logs a PagingException built from the response.
 */
package app.network;

import android.text.TextUtils;

import app.paging.error.PagingException;

import app.workout.model.DataUtils;

public class ApiResponse {
    public int    statusCode;
    public String statusMessage;
    public String errorCode;
    public String errorTitle;
    public String errorDescription;

    public ApiResponse(int statusCode, String statusMessage, String errorCode, String errorTitle, String errorDescription) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
    }

    // falls back to -4 when no positive status code was received
    public int getStatusCode() {
        // A code of 0 or below, e.g. 0 or -1, is reported as -4; 200 stays 200.
        return (statusCode > 0 ? statusCode : -4);
    }

    public String getStatusMessage() {
        // An empty or null message is replaced by a fixed text, so callers always get a non-empty
        // string.
        return (TextUtils.isEmpty(statusMessage)) ? "No statusMessage in result" : statusMessage;
    }

    public boolean requiresAuth() {
       // Checks the raw field, not getStatusCode, so only the exact codes 401, 403, 450, 427 and
       // 428 count.
       return statusCode == 401 ||
               statusCode == 403 ||
               statusCode == 450 ||
               statusCode == 427 ||
               statusCode == 428;
    }

    public boolean isClientError() {
        // 404 and 450 are client errors; 500 and 399 are not.
        return statusCode >= 400 && statusCode < 500;
    }

    /**
     * 204 is a success; 300 is not.
     */
    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public void reportError() {
        // Every case, default included, logs the same PagingException for this response, so any
        // code, even 0 mapped to -4, is logged once.
        switch (getStatusCode()) {
            case 403:
                DataUtils.logException(new PagingException(this));
                break;
            case 404:
                DataUtils.logException(new PagingException(this));
                break;
            case 401:
                DataUtils.logException(new PagingException(this));
                break;
            case 599:
                DataUtils.logException(new PagingException(this));
                break;
            case 420:
                DataUtils.logException(new PagingException(this));
                break;
            case 450:
                DataUtils.logException(new PagingException(this));
                break;
            case 427:
                DataUtils.logException(new PagingException(this));
                break;
            case 503:
                DataUtils.logException(new PagingException(this));
                break;
            case 428:
                DataUtils.logException(new PagingException(this));
                break;
            default:
                DataUtils.logException(new PagingException(this));
                break;
        }
    }
}
