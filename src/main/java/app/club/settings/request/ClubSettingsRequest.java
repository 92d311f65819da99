/*
 * Requests the mobile app settings, on API version 1, from a fixed path that carries no club id
 * and no query parameters.
 */
package app.club.settings.request;

import android.net.Uri;

import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;

public class ClubSettingsRequest extends GetRequest {

    @Override
    public String getBaseUrl() {
        String endpoint = "club/mine/mobile_app/settings";
        Uri endpointUri = Uri.parse(endpoint).buildUpon().build();

        return endpointUri.toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
