/*
 * Sends a SyveVio measurement as a JSON PUT to syvevio. The act_as_club flag from BaseApplication
 * goes in a query parameter, and the given MeasurementJson is the body.
 */
package app.api.syvevio.request;

import android.net.Uri;

import g.a.b.f.b.c.i.measurement.MeasurementJson;
import app.core.BaseApplication;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * Request for storing a SyveVio.
 */
public class SyveVioUpdateRequest extends JsonPutRequest {

    public MeasurementJson syveVioBody;

    public SyveVioUpdateRequest(MeasurementJson syveVioBody) {
        this.syveVioBody = syveVioBody;
    }

    @Override
    public String getPath() {
        // For example, acting as a club gives syvevio?act_as_club=true.
        return Uri.parse("syvevio").buildUpon()
                .appendQueryParameter("act_as_club",
                        String.valueOf(BaseApplication.isActAsClub()))
                .build()
                .toString();
    }

    @Override
    public JSONObject getBody() {
        return syveVioBody;
    }
}
