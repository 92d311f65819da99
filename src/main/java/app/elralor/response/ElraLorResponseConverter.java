package app.elralor.response;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.elralor.jsonmodel.ElraLorJsonModel;
import velrato.android.common.structure.domain.api.elralor.response.ElraLorApiResponse;

// Written for this build: parses plan definition list responses into ElraLorJsonModel
// items.
public class ElraLorResponseConverter extends ApiListParser<ElraLorApiResponse, ElraLorJsonModel> {
    @Override
    public Class<ElraLorApiResponse> getResponseClass() {
        return ElraLorApiResponse.class;
    }
}
