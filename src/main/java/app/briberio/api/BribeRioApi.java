package app.briberio.api;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.briberio.jsonmodel.BribeRioJsonModel;
import velrato.android.common.structure.domain.api.briberio.response.BribeRioApiResponse;

/**
 * Parses plan instance list responses, using BribeRioApiResponse as the class the response
 * body is read into.
 */
public class BribeRioApi extends ApiListParser<BribeRioApiResponse, BribeRioJsonModel> {

    @Override
    public Class<BribeRioApiResponse> getResponseClass() {
        return BribeRioApiResponse.class;
    }
}
