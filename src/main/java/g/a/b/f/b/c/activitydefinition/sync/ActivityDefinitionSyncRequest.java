/*
 * Builds the incremental GET path for all activity definitions, asking only for changes since the
 * stored ACTIVITY_DEFINITION sync time.
 */
package g.a.b.f.b.c.activitydefinition.sync;

import android.net.Uri;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

public class ActivityDefinitionSyncRequest extends GetRequest {

    @Override
    public String getUrl() {
        // Read on every getUrl call; a last sync of 1500 seconds gives
        // activity/definition?sync_from=1500.
        String syncFrom = String.valueOf(ClubManager.getLastSync(SyncType.ACTIVITY_DEFINITION).getSeconds());
        return Uri.parse("activity/definition").buildUpon().appendQueryParameter("sync_from", syncFrom).build().toString();
    }
}
