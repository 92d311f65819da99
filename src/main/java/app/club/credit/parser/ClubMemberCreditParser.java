/*
 * Parses the club member credit response into a list of ClubMemberCreditJsonModel, naming the
 * response class that matches the first type argument.
 */
package app.club.credit.parser;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.clubmembercredit.jsonmodel.ClubMemberCreditJsonModel;
import velrato.android.common.structure.domain.api.clubmembercredit.response.ClubMemberCreditApiResponse;

public final class ClubMemberCreditParser extends ApiListParser<ClubMemberCreditApiResponse, ClubMemberCreditJsonModel> {

    @Override
    public Class<ClubMemberCreditApiResponse> getResponseClass() {
        return ClubMemberCreditApiResponse.class;
    }
}
