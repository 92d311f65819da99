/*
 * Builds the GET path for one page of activities changed since the last activity sync, reading
 * that sync time from ClubManager each time the path is built.
 */
package app.activity.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.elralor.db.ClubManager;
import app.request.GetRequest;
import app.sync.SyncType;

public class ActivitySyncPageRequest extends GetRequest {

    public Integer page = null;
    public Integer maxResults = null;

    public ActivitySyncPageRequest(@IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        // Values below 1 are raised to 1, so page 0 with size 0 asks for page 1 with max_results
        // 1.
        if(pageSize < 1) { pageSize = 1; }
        if(page < 1) { page = 1; }

        this.page = page;
        this.maxResults = pageSize;
    }

    @Override
    public String getPath() {

        String lastTimestamp = String.valueOf(getLastSyncTimestamp());

        Uri uri = Uri.parse("activity").buildUpon()
            .appendQueryParameter("sync_from", lastTimestamp)
            .build();

        // The constructor always sets both fields, so only a later null assignment drops paging;
        // page 2, size 100 and last sync 1500 give activity?sync_from=1500&max_results=100&page=2.
        boolean sizeAndPageProvided = page != null && maxResults != null;

        if (sizeAndPageProvided) {
            uri = uri.buildUpon()
                    .appendQueryParameter("max_results", String.valueOf(maxResults))
                    .appendQueryParameter("page", String.valueOf(page))
                    .build();
        }
        return uri.toString();
    }

    public long getLastSyncTimestamp() {
        return ClubManager.getLastSyncTimestamp(SyncType.ACTIVITY).getMillis();
    }
}
