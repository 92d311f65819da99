/*
 * Supplies the member permissions response class to ApiListParser, the base it extends, which
 * parses a member permissions response into its JSON models.
 */
package app.android.common.structure.domain.api.memberpermissions.response;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel;
import velrato.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponse;

/** Parses a member permissions response into its JSON models. */
public class MemberPermissionsApiResponseParser extends ApiListParser<MemberPermissionsApiResponse, MemberPermissionsJsonModel> {

    /**
     * The base is given this class as the type to read the response into, so changing it changes
     * what is parsed.
     */
    @Override
    public Class<MemberPermissionsApiResponse> getResponseClass() {
        return MemberPermissionsApiResponse.class;
    }
}
