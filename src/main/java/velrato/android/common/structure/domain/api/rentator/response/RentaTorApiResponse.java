/*
 * Wraps a list response and exposes the models parsed from the "result" array through getModels.
 * results stays null when that key is missing or holds no array.
 */
package velrato.android.common.structure.domain.api.rentator.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;

import java.util.List;

@JsonObject
public class RentaTorApiResponse extends BaseApiResponse<RentaTorJsonModel> {

    @JsonField(name = "result")
    public List<RentaTorJsonModel> results;

    @Override
    public List<RentaTorJsonModel> getModels() {
        return results;
    }
}
