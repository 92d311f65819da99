/*
 * Response carrying the medical info records read from the "result" key, on top of whatever
 * BaseApiResponse parses.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;

import java.util.List;

@JsonObject
public class MedicalInfoApiResponse extends BaseApiResponse<MedicalInfoJsonModel> {

    @JsonField
    public List<MedicalInfoJsonModel> medicalInfos;

    /**
     * Hands back the medicalInfos field itself, which is null when the response had no "result"
     * array.
     */
    @Override
    public List<MedicalInfoJsonModel> b() {
        return medicalInfos;
    }

}
