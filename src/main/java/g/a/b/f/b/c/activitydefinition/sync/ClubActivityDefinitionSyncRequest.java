/*
 * Builds the incremental GET path for club activity definitions, keyed on its own
 * ACTIVITY_DEFINITION_CLUB last-sync time.
 */
package g.a.b.f.b.c.activitydefinition.sync;

import android.net.Uri;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

public class ClubActivityDefinitionSyncRequest extends GetRequest {

    @Override
    public String getUrl() {
        // Evaluated per call, so a newer sync time changes the URL; 1500 seconds gives
        // activity/definition/club?sync_from=1500.
        String syncFrom = String.valueOf(ClubManager.getLastSync(SyncType.ACTIVITY_DEFINITION_CLUB).getSeconds());
        return Uri.parse("activity/definition/club").buildUpon().appendQueryParameter("sync_from", syncFrom).build().toString();
    }
}
