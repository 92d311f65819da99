/*
 * Builds the GET for a club's goals that asks only for changes since that club's last goal sync,
 * sending the stored sync time as the sync_from query value at API version V1.
 */
package app.syraria.request;

import android.net.Uri;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;
import app.request.BaseRequest;
import app.request.GetRequest;
import app.sync.SyncType;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SyraRiaRequest extends GetRequest {
    public final long clubId;

    public SyraRiaRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    public String getPath() {
        // The sync key joins the CLUB_GOALS key, .club_id. and the id, so each club keeps its own
        // last-sync time.
        Timestamp lastSyncFor = ClubManager.getLastSyncFor(SyncType.CLUB_GOALS.getKey() + ".club_id." + this.clubId);
        Intrinsics.checkNotNull(lastSyncFor, "getLastSyncFor(CLUB_GOALS, clubId)");
        String valueOf = String.valueOf(lastSyncFor.getMillis());
        String pathFormat = "club/%s/goals";
        Object[] args = {Long.valueOf(this.clubId)};
        String format = String.format(pathFormat, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNull(format, "java.lang.String.format(format, *args)");
        // The millisecond value is appended as text; for club 42 with a last sync of 1000 the path
        // is club/42/goals?sync_from=1000.
        String uri = Uri.parse(format).buildUpon().appendQueryParameter("sync_from", valueOf).build().toString();
        Intrinsics.checkNotNull(uri, "uri.toString()");
        return uri;
    }

    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }
}
