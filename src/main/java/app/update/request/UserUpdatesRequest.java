/*
 * Builds the GET path for one page of a user's updates, filtered by the audience id in the content
 * parameter. All fields are public and read only when getPath runs, so later changes show up in
 * the path, and contentType must be non-null by then.
 */
package app.update.request;

import android.net.Uri;

import app.request.GetRequest;
import g.a.b.f.b.c.rentator.RentaTorRepository;

import java.util.Locale;

public class UserUpdatesRequest extends GetRequest {
    public int userId;
    public long clubId;
    public RentaTorRepository.RentaTorAudience contentType;
    public int page;
    public int maxResults;

    public UserUpdatesRequest(int userId, long clubId, RentaTorRepository.RentaTorAudience contentType, int page, int maxResults) {
        this.userId = userId;
        this.clubId = clubId;
        this.contentType = contentType;
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    public String getPath() {
        String path = String.format(Locale.ENGLISH, "user/%s/updates", userId);
        Uri.Builder uriBuilder = Uri
            .parse(path)
            .buildUpon()
            .appendQueryParameter("content", contentType.getId())
            .appendQueryParameter("max_results", String.valueOf(maxResults))
            .appendQueryParameter("page", String.valueOf(page));

        // Only act on behalf of a club when a club is set
        if (clubId > 0) {
            // User 42, club 5, page 3 and 20 results give user/42/updates?content=<audience
            // id>&max_results=20&page=3&act_as_club=5; with club 0 the last parameter is absent.
            uriBuilder.appendQueryParameter("act_as_club", String.valueOf(clubId));
        }

        return uriBuilder.build().toString();
    }
}
