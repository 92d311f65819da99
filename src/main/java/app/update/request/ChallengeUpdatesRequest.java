/*
 * Builds the GET path for one page of a challenge's updates; challenge 7, page 2 and 20 results
 * give challenge/7/updates?max_results=20&page=2. Page and size pass through unchanged, unlike
 * UpdateLikesRequest, which raises them to at least 1.
 */
package app.update.request;

import android.net.Uri;

import app.request.GetRequest;

import java.util.Locale;

public class ChallengeUpdatesRequest extends GetRequest {

    public int challengeId;
    public int page;
    public int maxResults;

    public ChallengeUpdatesRequest(int challengeId, int page, int maxResults) {
        this.challengeId = challengeId;
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    public String getPath() {
        String path = String.format(Locale.ENGLISH, "challenge/%s/updates", challengeId);
        Uri uri = Uri
                .parse(path)
                .buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build();
        return uri.toString();
    }

}
