/*
 * Names MedicalInfoApiResponse as the response class for the shared list parser;
 * MedicalInfoRepository wraps it in a ParserAction when fetching medical info.
 */
package app.medical.response;

import app.data.api.ApiListParser;

import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;
import velrato.android.virtuagym.structure.domain.api.coach.medical.response.MedicalInfoApiResponse;

public class MedicalInfoApiRequest extends ApiListParser<MedicalInfoApiResponse, MedicalInfoJsonModel> {

    @Override
    public Class<MedicalInfoApiResponse> getResponseClass() {
        return MedicalInfoApiResponse.class;
    }
}
