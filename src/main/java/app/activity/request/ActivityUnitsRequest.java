/*
 * Updates an existing activity by a PUT to activity/<instance id>, with the payload as the body.
 * The query carries the acting club plus the distance unit (km or mi) and the weight unit (kg or
 * lbs), all read from preferences when the path is built.
 */
package app.activity.request;

import android.net.Uri;

import app.activity.payload.ActivityPayload;
import app.core.BaseApplication;
import app.request.JsonPutRequest;

import org.json.JSONObject;

public class ActivityUnitsRequest extends JsonPutRequest {

    public ActivityPayload payload;

    public ActivityUnitsRequest(ActivityPayload payload) { this.payload = payload; }

    @Override
    public String getPath() {
        return Uri
            .parse("activity")
            .buildUpon()
            .appendPath(String.valueOf(payload.actInstanceId))
            .appendQueryParameter("act_as_club", String.valueOf(BaseApplication.AppPreferences.getActClubId()))
            .appendQueryParameter("distance_unit_type", BaseApplication.AppPreferences.isDistanceKm() ? "km" : "mi")
            .appendQueryParameter("weight_unit_type", BaseApplication.AppPreferences.isWeightKg() ? "kg" : "lbs")
            .build()
            .toString();
    }

    @Override
    public JSONObject getBody() {
        return payload;
    }
}
