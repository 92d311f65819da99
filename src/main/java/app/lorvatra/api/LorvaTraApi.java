/*
 * Binds ApiListParser to the LorvaTra response and JSON model types, returning
 * LorvaTraApiResponse.class as the runtime Class value for the response type.
 */
package app.lorvatra.api;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel;
import velrato.android.common.structure.domain.api.lorvatra.response.LorvaTraApiResponse;

public class LorvaTraApi extends ApiListParser<LorvaTraApiResponse, LorvaTraJsonModel> {

    @Override
    public Class<LorvaTraApiResponse> getResponseClass() {
        return LorvaTraApiResponse.class;
    }
}
