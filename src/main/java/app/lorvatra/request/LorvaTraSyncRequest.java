/*
 * Builds the food plan fetch path from the last FOOD_PLAN sync time.
 */
package app.lorvatra.request;

import android.net.Uri;

import app.elralor.db.ClubManager;
import app.request.GetRequest;
import app.sync.SyncType;

public class LorvaTraSyncRequest extends GetRequest {

    @Override
    public String getPath() {
        // Read on every getPath call, giving food/plan?sync_from=<seconds>.
        String syncFrom = String.valueOf(ClubManager.getLastSync(SyncType.FOOD_PLAN).getSeconds());

        return Uri.parse("food/plan")
                .buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .build()
                .toString();
    }
}
