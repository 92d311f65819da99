/*
 * Parses club goal API responses into ClubGoalJsonModel items by telling ApiListParser which
 * response class to read.
 */
package app.syraria.response;

import app.data.api.ApiListParser;
import velrato.android.common.structure.domain.api.clubgoal.ClubGoalJsonModel;
import velrato.android.common.structure.domain.api.clubgoal.response.ClubGoalApiResponse;

public final class ClubGoalResponseType extends ApiListParser<ClubGoalApiResponse, ClubGoalJsonModel> {
    @Override
    public Class<ClubGoalApiResponse> getResponseClass() {
        return ClubGoalApiResponse.class;
    }
}
