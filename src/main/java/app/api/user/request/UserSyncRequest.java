/*
 * Builds the GET path for the current user from the stored USER sync timestamp in seconds, the
 * given Label and AppDetails.
 */
package app.api.user.request;

import android.net.Uri;

import app.common.AppDetails;
import app.elralor.db.ClubManager;
import app.request.GetRequest;
import app.sync.SyncType;
import app.workout.model.Label;

/**
 * Request for getting the current user. Uses a GET.
 */
public class UserSyncRequest extends GetRequest {

    public Label mAppInfo;

    public UserSyncRequest(Label appInfo) {
        super();
        mAppInfo = appInfo;
    }

    @Override
    public String getPath() {
        String syncFrom = String.valueOf(ClubManager.getSyncTimestamp(SyncType.USER).getSeconds());

        // For example, a sync time of 1200 seconds gives user/current?sync_from=1200 followed by
        // app_id and app_version. Uri.Builder percent-encodes each value.
        return Uri.parse("user").buildUpon()
                .appendPath("current")
                .appendQueryParameter("sync_from", syncFrom)
                .appendQueryParameter("app_id", mAppInfo.text)
                .appendQueryParameter("app_version", AppDetails.getAppName())
                .build()
                .toString();
    }
}
