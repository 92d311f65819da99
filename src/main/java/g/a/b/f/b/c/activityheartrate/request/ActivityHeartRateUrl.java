/*
 * GET request for one activity's heart rate data, on the same path the upload uses but without a
 * query; activityId 42 gives activity/42/heart_rate.
 */
package g.a.b.f.b.c.activityheartrate.request;

import androidx.annotation.NonNull;

import app.request.GetRequest;

import java.util.Locale;

public class ActivityHeartRateUrl extends GetRequest {

    public Long activityId;

    public ActivityHeartRateUrl(@NonNull Long activityId) {
        this.activityId = activityId;
    }

    @Override
    public String getUrl() {
        return String.format(Locale.ENGLISH, "activity/%s/heart_rate", activityId);
    }
}
