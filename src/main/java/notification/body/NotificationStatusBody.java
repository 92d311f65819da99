/*
 * JSON payload that reports whether one notification was viewed and clicked, keyed by its guid.
 */
package notification.body;

import app.workout.model.DataUtils;
import json.JsonPayload;

import org.json.JSONException;

public class NotificationStatusBody extends JsonPayload {
    public String guid;

    /**
     * The guid is also kept as a field so NotificationStatusRequest can put it in the path; a
     * JSONException is only logged, which can leave the payload partly filled.
     */
    public NotificationStatusBody(String guid, boolean viewed, boolean clicked) {
        this.guid = guid;
        try {
            put("guid", guid);
            put("viewed", viewed);
            put("clicked", clicked);
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
    }
}
