/*
 * Builds the GET path for plan definitions the user has used, with changes since the stored
 * used-plan sync time and with days filled in.
 */
package app.plan.request.mine;

import android.net.Uri;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

/**
 * endpoint : /plan/definition/used
 * method : GET
 * description : read only the plan definitions that the user ever used
 */
public class UsedPlanDefinitionsRequest extends GetRequest {

    public UsedPlanDefinitionsRequest() {
    }

    @Override
    public String getPath() {
        long syncTime = ClubManager.getSyncTimestamp(SyncType.PLAN_DEFINITION_USED).getTimestamp();
        // A stored time of 0 or less is sent as 1. For example, a time of 0 gives sync_from=1
        // instead of 0.
        if (syncTime <= 0) {
            syncTime = 1;
        }
        final String syncTimestamp = String.valueOf(syncTime);

        //create uri
        Uri uri = Uri.parse("plan/definition/used")
                .buildUpon()
                .appendQueryParameter("sync_from", syncTimestamp)
                .appendQueryParameter("fill_days", "1")
                .build();

        // The result looks like plan/definition/used?sync_from=1&fill_days=1, with no paging
        // parameters.
        return uri.toString();
    }
}
