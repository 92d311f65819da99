package app.group.api;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;
import velrato.android.common.structure.domain.api.group.response.GroupApiResponse;

/**
 * Parses group list responses into group JSON models.
 */
public class GroupApi extends ApiListParser<GroupApiResponse, GroupJsonModel> {

    @Override
    public Class<GroupApiResponse> getResponseClass() {
        return GroupApiResponse.class;
    }
}
