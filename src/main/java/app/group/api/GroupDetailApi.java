package app.group.api;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;
import velrato.android.common.structure.domain.api.group.response.GroupDetailApiResponse;

/**
 * The parser for a response that returns a single group detail's data.
 */
public class GroupDetailApi extends ApiListParser<GroupDetailApiResponse, GroupJsonModel> {

    @Override
    public Class<GroupDetailApiResponse> getResponseClass() {
        return GroupDetailApiResponse.class;
    }
}
