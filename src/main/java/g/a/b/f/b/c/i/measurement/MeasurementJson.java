/*
 * Builds the JSON payload for one measurement: user_id, timestamp in seconds, type, unit, value
 * and the manual flag.
 */
package g.a.b.f.b.c.i.measurement;

import app.fitness.units.Timestamp;
import json.JsonPayload;

import org.json.JSONException;

public class MeasurementJson extends JsonPayload {
    public MeasurementJson(int profileId, Timestamp timestamp, String type, String unit, float value, boolean isManual) {
        try {
            put("user_id", profileId);
            put("timestamp", timestamp.getSeconds());
            put("type", type);
            putNonEmptyString("unit", unit);
            // The float is sent as its string form, so 72.5f goes out as "72.5".
            put("value", String.valueOf(value));
            put("manual", isManual);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
