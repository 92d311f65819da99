/*
 * Binds the generic list parser to activity heart rate responses, so parsing yields
 * ActivityHeartRateApiResponse objects with ActivityHeartRateJsonModel entries.
 */
package app.api.activityheartrate;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;
import velrato.android.common.structure.domain.api.activityheartratesession.response.ActivityHeartRateApiResponse;

/**
 * Parser for API responses with activity heart rate sessions.
 */
public class ActivityHeartRateRequest extends ApiListParser<ActivityHeartRateApiResponse, ActivityHeartRateJsonModel> {

    /**
     * Supplies the concrete class the inherited ApiListParser needs, because the generic type is
     * erased at runtime.
     */
    @Override
    public Class<ActivityHeartRateApiResponse> getResponseClass() {
        return ActivityHeartRateApiResponse.class;
    }
}
