/*
 * POSTs a HeartRateBody to the activity's heart rate path while acting as the current club; the
 * body object itself is sent as the JSON payload.
 */
package g.a.b.f.b.c.activityheartrate.request;

import android.net.Uri;

import app.core.BaseApplication;
import app.request.JsonPostRequest;
import g.a.b.f.b.c.activityheartrate.body.HeartRateBody;

import java.util.Locale;

import org.json.JSONObject;

public class ActivityHeartRateRequest extends JsonPostRequest {

    public HeartRateBody heartRateBody;

    public ActivityHeartRateRequest(HeartRateBody heartRateBody) {
        this.heartRateBody = heartRateBody;
    }

    @Override
    public String getUrl() {
        String endPoint = String.format(Locale.ENGLISH, "activity/%s/heart_rate", heartRateBody.activityId);
        // Read from preferences each time the URL is built; activityId 42 with club 7 gives
        // activity/42/heart_rate?act_as_club=7.
        long clubId = BaseApplication.AppPreferences.getActingClubId();
        return Uri.parse(endPoint).buildUpon().appendQueryParameter("act_as_club",
                String.valueOf(clubId)).build().toString();
    }

    @Override
    public JSONObject getBody() {
        return heartRateBody;
    }
}
