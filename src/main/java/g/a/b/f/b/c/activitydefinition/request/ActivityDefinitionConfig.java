/*
 * Tells the shared list parser which response class to read activity definition JSON into; the
 * type parameters pair that response with ActivityDefinitionJsonModel as the element model.
 */
package g.a.b.f.b.c.activitydefinition.request;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponse;

public class ActivityDefinitionConfig extends ApiListParser<ActivityDefinitionApiResponse, ActivityDefinitionJsonModel> {

    @Override
    public Class<ActivityDefinitionApiResponse> getResponseClass() {
        return ActivityDefinitionApiResponse.class;
    }
}
