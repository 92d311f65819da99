/*
 * Builds the GET path for achievement definitions, asking only for changes since the last stored
 * achievement-definition sync and asking for progress to be included.
 */
package app.achievement.request2;

import android.net.Uri;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

/**
 * endpoint : /achievement
 * method : GET
 * description : read achievement definitions from backend
 */
public class AchievementRequest extends GetRequest {

    public AchievementRequest() {
    }

    @Override
    public String getPath() {
        // sync from
        final String syncTimestamp = String.valueOf(ClubManager.getSyncTimestamp(SyncType.ACHIEVEMENT_DEFINITION).getTimestamp());

        // With a stored timestamp of 1500 this gives
        // achievement?sync_from=1500&include_progress=1; Uri encodes the query values.
        return Uri.parse("achievement")
                .buildUpon()
                .appendQueryParameter("sync_from", syncTimestamp)
                .appendQueryParameter("include_progress", "1")
                .build()
                .toString();
    }
}
