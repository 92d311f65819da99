/*
 * Wraps a single-item response so it can be handled through getModels, like the list response.
 */
package velrato.android.common.structure.domain.api.rentator.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;

import java.util.Collections;
import java.util.List;

@JsonObject
public class RentaTorDetailApiResponse extends BaseApiResponse<RentaTorJsonModel> {

    @JsonField(name = "result")
    public RentaTorJsonModel update;

    @Override
    public List<RentaTorJsonModel> getModels() {
        return Collections.singletonList(update);
    }
}
