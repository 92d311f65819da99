/*
 * Uploads an activity as a JSON PUT to the activity endpoint, with the payload object itself as
 * the body and the acting club id read from preferences each time the path is built.
 */
package app.activity.request;

import android.net.Uri;

import app.activity.payload.ActivityPayload;
import app.core.BaseApplication;
import app.request.JsonPutRequest;

import org.json.JSONObject;

public class ActivityBodyRequest extends JsonPutRequest {

    public ActivityPayload payload;

    public ActivityBodyRequest(ActivityPayload payload) {
        this.payload = payload;
    }

    @Override
    public String getPath() {
        return Uri
                .parse("activity")
                .buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(BaseApplication.AppPreferences.getActClubId()))
                .build()
                .toString();
    }

    @Override
    public JSONObject getBody() {
        return payload;
    }
}
