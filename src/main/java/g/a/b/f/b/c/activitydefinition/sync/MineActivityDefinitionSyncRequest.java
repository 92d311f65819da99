/*
 * Builds the incremental GET path for the user's own activity definitions, keyed on the
 * ACTIVITY_DEFINITION_MINE last-sync time.
 */
package g.a.b.f.b.c.activitydefinition.sync;

import android.net.Uri;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

public class MineActivityDefinitionSyncRequest extends GetRequest {

    @Override
    public String getUrl() {
        // Evaluated per call, so a newer sync time changes the URL; 1500 seconds gives
        // activity/definition/mine?sync_from=1500.
        String syncFrom = String.valueOf(ClubManager.getLastSync(SyncType.ACTIVITY_DEFINITION_MINE).getSeconds());
        return Uri.parse("activity/definition/mine").buildUpon().appendQueryParameter("sync_from", syncFrom).build().toString();
    }
}
