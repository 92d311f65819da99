/*
 * Parses the coach profile response into a list of CoachProfileJsonModel, with getResponseClass
 * naming the same response type.
 */
package app.coach.profiles;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;
import velrato.android.common.structure.domain.api.coachprofile.response.CoachProfileApiResponse;

public final class CoachProfileParser extends ApiListParser<CoachProfileApiResponse, CoachProfileJsonModel> {

    @Override
    public Class<CoachProfileApiResponse> getResponseClass() {
        return CoachProfileApiResponse.class;
    }
}
