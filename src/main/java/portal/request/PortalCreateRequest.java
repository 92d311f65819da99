/*
 * Builds a V1 POST to "portal/create" with type set to freemium_coaching, sending a
 * PortalCreateBody as the JSON body.
 */
package portal.request;

import android.net.Uri;

import portal.body.PortalCreateBody;
import app.request.BaseRequest.ApiVersion;
import app.request.JsonPostRequest;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PortalCreateRequest extends JsonPostRequest {
    public final PortalCreateBody requestBody;

    /**
     * The null check reports the parameter as "requestBody", the name of the field it fills.
     */
    public PortalCreateRequest(PortalCreateBody portalCreateBody) {
        if (portalCreateBody == null) {
            Intrinsics.checkNotNullParameter(null, "requestBody");
            throw null;
        }
        this.requestBody = portalCreateBody;
    }

    public String getPath() {
        // The result is always "portal/create?type=freemium_coaching"; no part of the path depends
        // on the body.
        String uriString = Uri.parse("portal/create").buildUpon().appendQueryParameter("type", "freemium_coaching").build().toString();
        Intrinsics.checkExpressionValueIsNotNull(uriString, "uri.toString()");
        return uriString;
    }

    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    public JSONObject getBody() {
        return this.requestBody;
    }
}
