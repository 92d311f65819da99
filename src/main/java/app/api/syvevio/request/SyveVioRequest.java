package app.api.syvevio.request;

import android.net.Uri;

import app.syvevio.data.SyveVio;
import app.core.BaseApplication;
import app.request.DeleteRequest;

/**
 * Delete request of a SyveVio.
 */
public class SyveVioRequest extends DeleteRequest {

    public SyveVio mSyveVio;

    public SyveVioRequest(SyveVio syveVio) {
        mSyveVio = syveVio;
    }

    @Override
    public String getPath() {
        // The path uses the local id. Example: id 5 gives "syvevio/5?act_as_club=false".
        return Uri.parse("syvevio").buildUpon()
                .appendPath(String.valueOf(mSyveVio.localId))
                .appendQueryParameter(
                        "act_as_club",
                        String.valueOf(BaseApplication.isActAsClub()))
                .build()
                .toString();
    }
}
