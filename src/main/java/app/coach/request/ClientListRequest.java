/*
 * Builds the V1 path listing a coach id's clients within a club, acting as that club, with a page
 * size and a raw query.
 */
package app.coach.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.BaseRequest;
import app.request.GetRequest;

public class ClientListRequest extends GetRequest {

  public final long clubId;
  public final int coachId;
  public String query;
  public Integer maxResults;

  public ClientListRequest(long clubId, int coachId, String query,
      @IntRange(from = 1) int maxResults) {
    // Values below 1 are raised to 1, so 0 or -5 sends max_results=1; no upper limit is applied.
    if (maxResults < 1) {
      maxResults = 1;
    }

    this.clubId = clubId;
    this.coachId = coachId;
    this.query = query;
    this.maxResults = maxResults;
  }

  @Override public String getPath() {
    String path = String.format("club/%s/coach/%s/clients?include_not_activated=1",
        this.clubId, this.coachId);
    // query is appended after an ampersand without encoding: clubId 5, coachId 9, maxResults 20
    // and query page=2&sync_from=100 give
    // club/5/coach/9/clients?include_not_activated=1&max_results=20&act_as_club=5&page=2&sync_from=100.
    return Uri.parse(path)
        .buildUpon()
        .appendQueryParameter("max_results", String.valueOf(this.maxResults))
        .appendQueryParameter("act_as_club", String.valueOf(this.clubId))
        .build()
        .toString() + "&" + this.query;
  }

  @Override public BaseRequest.ApiVersion getApiVersion() {
    return BaseRequest.ApiVersion.V1;
  }
}
