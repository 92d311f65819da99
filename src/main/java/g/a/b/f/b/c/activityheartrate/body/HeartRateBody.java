/*
 * Builds the upload body by parsing the given string as a JSON array under heart_rate_values;
 * activityId stays a plain field that the request URL uses.
 */
package g.a.b.f.b.c.activityheartrate.body;

import app.workout.model.DataUtils;
import json.JsonPayload;

import org.json.JSONArray;
import org.json.JSONException;

public class HeartRateBody extends JsonPayload {

    public Long activityId;

    public HeartRateBody(Long activityId, String heartRateData) {
        this.activityId = activityId;

        try {
            put("heart_rate_values", new JSONArray(heartRateData));
        } catch (JSONException e) {
            DataUtils.logException(e);
        }

    }


}
