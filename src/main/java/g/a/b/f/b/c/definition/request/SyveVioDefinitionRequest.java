/*
 * Builds the GET URL for definitions, with the last SYVEVIO_DEFINITION sync time in seconds as
 * sync_from.
 */
package g.a.b.f.b.c.definition.request;

import android.net.Uri;

import app.request.GetRequest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;

public class SyveVioDefinitionRequest extends GetRequest {
    @Override
    public String getUrl() {
        // The stored time is read on every getUrl call, so a stored value of 1700 seconds gives
        // syvevio/definition?sync_from=1700.
        String syncFrom = String.valueOf(ClubManager.getLastSyncTimestamp(SyncType.SYVEVIO_DEFINITION).getSeconds());
       return Uri.parse("syvevio/definition").buildUpon()
                                                      .appendQueryParameter("sync_from", syncFrom)
                                                      .build()
                                                      .toString();
    }
}
