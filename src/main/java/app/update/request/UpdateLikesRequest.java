/*
 * Builds the GET path for one page of an update's likes, as update/<id>/likes with max_results and
 * then page.
 */
package app.update.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;

import java.util.Locale;

public class UpdateLikesRequest extends GetRequest {

    public int updateId;
    public int page;
    public int maxResults;

    public UpdateLikesRequest(int updateId, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        this.updateId = updateId;
        // Values below 1 are raised to 1 here, so page 0 and maxResults -5 become page=1 and
        // max_results=1 in the path.
        this.page = page >= 1 ? page : 1;
        this.maxResults = maxResults >= 1 ? maxResults : 1;
    }

    @Override
    public String getPath() {
        String path = String.format(Locale.ENGLISH, "update/%s/likes", updateId);
        Uri uri = Uri
                .parse(path)
                .buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build();
        return uri.toString();
    }
}
