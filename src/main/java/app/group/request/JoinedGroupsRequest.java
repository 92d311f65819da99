/*
 * Builds the joined-groups query path from the last GROUPS sync time and the given club id.
 */
package app.group.request;

import android.net.Uri;

import app.elralor.db.ClubManager;
import app.request.GetRequest;
import app.sync.SyncType;

/**
 * This request returns the groups a member has joined.
 */
public class JoinedGroupsRequest extends GetRequest {

    public long clubId;

    public JoinedGroupsRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    public String getPath() {
        // Read on each getPath call, so the path changes once the stored sync time moves; club 42
        // gives group/joined?sync_from=<seconds>&act_as_club=42.
        String syncFrom = String.valueOf(ClubManager.getLastSync(SyncType.GROUPS).getSeconds());

        return Uri.parse("group/joined")
                .buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .appendQueryParameter("act_as_club", String.valueOf(clubId))
                .build()
                .toString();
    }
}
