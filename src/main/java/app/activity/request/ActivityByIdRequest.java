/*
 * Deletes one activity on the server at activity/<remoteId> with act_as_club taken from
 * preferences, so entry 15 with club 3 gives activity/15?act_as_club=3.
 */
package app.activity.request;

import android.net.Uri;

import app.activity.exerciselog.ExerciseLogEntry;
import app.core.BaseApplication;
import app.request.DeleteRequest;

public class ActivityByIdRequest extends DeleteRequest {

    public ExerciseLogEntry activity;

    public ActivityByIdRequest(ExerciseLogEntry activity) {
        this.activity = activity;
    }

    @Override
    public String getPath() {
        return Uri
                .parse("activity")
                .buildUpon()
                .appendPath(String.valueOf(activity.remoteId))
                .appendQueryParameter("act_as_club", String.valueOf(BaseApplication.AppPreferences.getActClubId()))
                .build()
                .toString();
    }
}
