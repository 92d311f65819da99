package app.plan.rentarex.club;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

/**
 * endpoint : /plan/definition
 * method : GET
 * description : reads the plan definitions of the users clubs
 */
public class ClubPlanDefinitionsRequest extends GetRequest {

    public Integer page;
    public Integer maxResults;

    /**
     * Values below 1 become 1 before boxing, so this constructor never leaves page or maxResults
     * null.
     */
    public ClubPlanDefinitionsRequest(@IntRange(from = 1) int page, @IntRange(from = 1) int maxPerPage) {
        // results per page
        if (maxPerPage < 1) {
            maxPerPage = 1;
        }

        // page cant be less than 1
        if (page < 1) {
            page = 1;
        }
        this.page = page;
        this.maxResults = maxPerPage;
    }

    /**
     * The sync timestamp is read on every call, e.g.
     * plan/definition?sync_from=T&fill_days=1&club_id=mine&max_results=20&page=1.
     */
    @Override
    public String getPath() {
        // sync from
        final String syncTimestamp = String.valueOf(ClubManager.getSyncTimestamp(SyncType.PLAN_DEFINITION_CLUB).getTimestamp());

        //create uri
        Uri uri = Uri.parse("plan/definition")
                .buildUpon()
                .appendQueryParameter("sync_from", syncTimestamp)
                .appendQueryParameter("fill_days", "1")
                .appendQueryParameter("club_id", "mine")
                .build();


        // we make paged request only if both params are set
        boolean isPaged = this.page != null && this.maxResults != null;

        // Both fields are public, so if either is later set to null, max_results and page are left
        // off.
        if (isPaged) {
            uri = uri.buildUpon().appendQueryParameter("max_results", String.valueOf(maxResults))
                    .appendQueryParameter("page", String.valueOf(page))
                    .build();
        }

        return uri.toString();
    }
}
