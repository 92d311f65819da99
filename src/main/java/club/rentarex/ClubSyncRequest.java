/*
 * Builds the GET path for an incremental club sync, with the last stored club sync time sent as
 * sync_from.
 */
package club.rentarex;

import android.net.Uri;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

public class ClubSyncRequest extends GetRequest {
    @Override
    public String getPath() {
        // The timestamp is read on each getPath call; 1500 seconds gives "club?sync_from=1500".
        String timestamp = String.valueOf(ClubManager.getLastSyncTimestamp(SyncType.CLUB).getSeconds());
        return Uri.parse("club").buildUpon()
                .appendQueryParameter("sync_from", timestamp)
                .build().toString();
    }
}
