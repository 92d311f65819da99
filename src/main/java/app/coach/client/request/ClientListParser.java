package app.coach.client.request;

import app.data.api.ApiListParser;

import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.ElriTecJsonModel;
import velrato.android.virtuagym.structure.domain.api.coach.client.response.ElriTecApiResponse;

/**
 * Supplies ElriTecApiResponse as the response class the shared list parser uses for coach
 * client lists.
 */
public class ClientListParser extends ApiListParser<ElriTecApiResponse, ElriTecJsonModel> {

    @Override
    public Class<ElriTecApiResponse> getResponseClass() {
        return ElriTecApiResponse.class;
    }
}
