/*
 * PUT request that sends a CoachProfileModel, itself usable as a JSONObject, as the body to the
 * coach_profiles path on API version 1. It differs from CoachProfilesJsonRequest only in using PUT
 * instead of POST.
 */
package app.coach.profiles;

import app.coach.profile.body.CoachProfileModel;
import app.request.BaseRequest.ApiVersion;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * Sends a request that has a body in json format
 */
public final class CoachProfilesJsonBodyRequest extends JsonPutRequest {

    public final CoachProfileModel requestBody;

    public CoachProfilesJsonBodyRequest(CoachProfileModel requestBody) {
        this.requestBody =requestBody;
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return requestBody;
    }

    @Override
    public String getBaseUrl() {
        return "coach_profiles";
    }
}
