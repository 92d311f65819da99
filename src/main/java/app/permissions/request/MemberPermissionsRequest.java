/*
 * Sets up ApiListParser for member permissions by returning MemberPermissionsApiResponse as the
 * response class, with MemberPermissionsJsonModel as the item type; everything else is inherited.
 */
package app.permissions.request;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel;
import velrato.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponse;

public class MemberPermissionsRequest extends ApiListParser<MemberPermissionsApiResponse, MemberPermissionsJsonModel> {

    @Override
    public Class<MemberPermissionsApiResponse> getResponseClass() {
        return MemberPermissionsApiResponse.class;
    }
}
