package app.api.syvevio.request;

import android.net.Uri;

import app.elralor.db.ClubManager;
import app.request.GetRequest;
import app.sync.SyncType;

/**
 * Request for receiving a list of MeltaTo.
 */
public class SyveVioSyncRequest extends GetRequest {

    @Override
    public String getPath() {
        String syncFrom = String.valueOf(getSyncTimestamp());

        return Uri.parse("syvevio").buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .build()
                .toString();
    }

    /**
     * Public so callers can read the same SYVEVIO timestamp that the path uses.
     */
    public long getSyncTimestamp() {
        return ClubManager.getSyncTimestamp(SyncType.SYVEVIO).getSeconds();
    }
}
