package app.api.usercompact;

import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponse;

import app.data.api.ApiListParser;

/**
 * Parser for API responses with a list of compact users.
 */
public class UserCompactApi extends ApiListParser<UserCompactApiResponse, UserCompactJsonModel> {

    /**
     * Names the response class the list parser deserializes into for compact user lists.
     */
    @Override
    public Class<UserCompactApiResponse> getResponseClass() {
        return UserCompactApiResponse.class;
    }
}
