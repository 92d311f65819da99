/*
 * POST request that sends a CoachProfileModel as the JSON body to the coach_profiles path on API
 * version 1. It differs from CoachProfilesJsonBodyRequest only in using POST rather than PUT.
 */
package app.coach.profiles;

import app.coach.profile.body.CoachProfileModel;
import app.request.BaseRequest.ApiVersion;
import app.request.JsonPostRequest;

import org.json.JSONObject;

/**
 * Sends a request that has a body in json format
 */
public final class CoachProfilesJsonRequest extends JsonPostRequest {

    public final CoachProfileModel requestBody;

    public CoachProfilesJsonRequest(CoachProfileModel requestBody) {
        this.requestBody = requestBody;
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
