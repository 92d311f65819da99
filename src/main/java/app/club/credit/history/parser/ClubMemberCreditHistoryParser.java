/*
 * Parses the club member credit history response into a list of ClubMemberCreditHistoryJsonModel;
 * the class returned by getResponseClass has to be the same type as the first type argument.
 */
package app.club.credit.history.parser;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.clubmembercredithistory.jsonmodel.ClubMemberCreditHistoryJsonModel;
import velrato.android.common.structure.domain.api.clubmembercredithistory.response.ClubMemberCreditHistoryApiResponse;

public final class ClubMemberCreditHistoryParser extends ApiListParser<ClubMemberCreditHistoryApiResponse, ClubMemberCreditHistoryJsonModel> {

    @Override
    public Class<ClubMemberCreditHistoryApiResponse> getResponseClass() {
        return ClubMemberCreditHistoryApiResponse.class;
    }
}
