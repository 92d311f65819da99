package app.briberio.request;

import android.net.Uri;

import app.elralor.db.ClubManager;
import app.request.GetRequest;
import app.sync.SyncType;

/**
 * endpoint : /plan/instance
 * method : GET
 * description : reads the plan instances changed since the last plan instance sync
 */
public class BribeRioSyncRequest extends GetRequest {

    @Override
    public String getPath() {
        return Uri.parse("plan/instance").buildUpon()
                .appendQueryParameter("sync_from", String.valueOf(getLastSyncTimestamp()))
                .build()
                .toString();
    }

    /** Seconds of the last plan instance sync; subclasses read their own sync point. */
    public long getLastSyncTimestamp() {
        return ClubManager.getSyncTimestamp(SyncType.PLAN_INSTANCE).getSeconds();
    }
}
