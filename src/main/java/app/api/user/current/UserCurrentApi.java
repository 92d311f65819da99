/*
 * Binds the generic list parser to current-user responses. UserRepositoryImpl.requestUser feeds it
 * to ParserAction and keeps only the first mapped UserProfile.
 */
package app.api.user.current;

import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponse;

import app.data.api.ApiListParser;

/**
 * Parser for API responses with the current user.
 */
public class UserCurrentApi extends ApiListParser<UserCurrentApiResponse, UserJsonModel> {

    @Override
    public Class<UserCurrentApiResponse> getResponseClass() {
        return UserCurrentApiResponse.class;
    }
}
