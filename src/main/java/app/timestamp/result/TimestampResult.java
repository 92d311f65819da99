package app.timestamp.result;

import app.workout.model.DataUtils;
import app.network.ApiResponse;
import app.fitness.units.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class TimestampResult extends ApiResponse {
    /** The body the server answered with. */
    public String responseText;

    public TimestampResult(int statusCode, String statusMessage, String errorCode, String errorTitle, String errorDescription) {
        super(statusCode, statusMessage, errorCode, errorTitle, errorDescription);
    }

    /**
     * Reads the timestamp from the JSON held in errorCode; errorDescription decides the unit.
     */
    public Timestamp parseTimestamp() {
        try {
            JSONObject json = new JSONObject(errorCode);
            long value = json.getLong("timestamp");
            // A description containing "v0" means the value is in seconds; anything else is read
            // as milliseconds.
            if (errorDescription.contains("v0")) {
                return Timestamp.fromSeconds(value);
            } else {
                return Timestamp.fromMillis(value);
            }
        } catch (JSONException e) {
            DataUtils.logException(e);
            return Timestamp.now();
        }
    }

    /** A copy of the response, with its body (a refused login's limited-device body is read from the copy). */
    public TimestampResult(ApiResponse response) {
        super(response.getStatusCode(), response.getStatusMessage(), response.errorCode, response.errorTitle, response.errorDescription);
        if (response instanceof TimestampResult) {
            responseText = ((TimestampResult) response).responseText;
        }
    }

    public boolean isSuccessful() {
        return isSuccess();
    }

    /** The error description the server sent, else its status message. */
    public String getErrorMessage() {
        return errorDescription != null ? errorDescription : getStatusMessage();
    }
}
