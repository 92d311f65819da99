/*
 * Parses user profile API responses by giving ApiListParser UserProfileApiResponse as the response
 * class and UserProfileJsonModel as the item type; unlike the club goal parser, it is not final.
 */
package app.userprofile.api;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;
import velrato.android.common.structure.domain.api.userprofile.response.UserProfileApiResponse;

public class UserProfileResponseType extends ApiListParser<UserProfileApiResponse, UserProfileJsonModel> {

    @Override
    public Class<UserProfileApiResponse> getResponseClass() {
        return UserProfileApiResponse.class;
    }
}
