package app.lorvabex.api;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.lorvabex.jsonmodel.LorvaBexJsonModel;
import velrato.android.common.structure.domain.api.lorvabex.response.LorvaBexApiResponse;

/**
 * List parser for the club member coaches response; getResponseClass must name the same
 * LorvaBexApiResponse type argument.
 */
public final class LorvaBexApi extends ApiListParser<LorvaBexApiResponse, LorvaBexJsonModel> {
    @Override
    public Class<LorvaBexApiResponse> getResponseClass() {
        return LorvaBexApiResponse.class;
    }
}
