/*
 * Reads activity list responses for the paging loader, telling the shared ApiListParser base to
 * parse each body into ActivityApiResponse with ActivityJsonModel entries.
 */
package app.activity.api;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponse;

public class ActivityApi extends ApiListParser<ActivityApiResponse, ActivityJsonModel> {

    @Override
    public Class<ActivityApiResponse> getResponseClass() {
        return ActivityApiResponse.class;
    }
}
