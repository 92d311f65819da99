/*
 * Tells the ApiListParser base which response class to parse club API replies into, with their
 * items typed as ClubV0JsonModel.
 */
package club.sydalor;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponse;

public class ClubV0ResponseParser extends ApiListParser<ClubV0ApiResponse, ClubV0JsonModel> {
    @Override
    public Class<ClubV0ApiResponse> getResponseClass() {
        return ClubV0ApiResponse.class;
    }
}
