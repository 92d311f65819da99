/*
 * Builds the GET path for content banners and asks only for changes since the stored BANNER sync
 * timestamp.
 */
package app.api.banner.request;

import android.net.Uri;

import app.elralor.db.ClubManager;
import app.request.GetRequest;
import app.sync.SyncType;

/**
 * Request for receiving the content banners.
 */
public class BannerRequest extends GetRequest {

    @Override
    public String getPath() {
        // The value is in seconds, so a stored 1200 gives
        // content_banners?sync_from=1200&club_id=mine.
        String syncFrom = String.valueOf(ClubManager.getSyncTimestamp(SyncType.BANNER).getSeconds());

        return Uri.parse("content_banners").buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .appendQueryParameter("club_id", "mine")
                .build()
                .toString();
    }
}
