/*
 * Builds the path for a user's booked club events, acting as that user and the given club, with a
 * page size and a sync start.
 */
package app.coach.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BookedClubEventsRequest extends GetRequest {

  public final long userId;
  public final long clubId;
  /**
   * Stored as given; the 1..500 bound is applied only when the path is built.
   */
  public final int maxResults;
  public final long syncFrom;

  public BookedClubEventsRequest(long userId,
      long clubId, @IntRange(from = 1L, to = 500L) int maxResults, long syncFrom) {
    this.userId = userId;
    this.clubId = clubId;
    this.maxResults = maxResults;
    this.syncFrom = syncFrom;
  }

  @Override public String getPath() {
    // Keep the requested page size within 1..500.
    int max = Math.min(Math.max(1, this.maxResults), 500);
    // For userId 42, clubId 7, maxResults 800 and syncFrom 1000 the result is
    // user/42/booked_club_events?max_results=500&act_as_user=42&act_as_club=7&sync_from=1000, and
    // maxResults 0 would give max_results=1.
    Object[] args = { userId };
    String format = String.format("user/%s/booked_club_events", Arrays.copyOf(args, args.length));
    Intrinsics.checkNotNull(format, "java.lang.String.format(format, *args)");
    String string = Uri.parse(format)
        .buildUpon()
        .appendQueryParameter("max_results", String.valueOf(max))
        .appendQueryParameter("act_as_user", String.valueOf(userId))
        .appendQueryParameter("act_as_club", String.valueOf(clubId))
        .appendQueryParameter("sync_from", String.valueOf(syncFrom))
        .build()
        .toString();
    Intrinsics.checkNotNull(string, "uri.toString()");
    return string;
  }
}
