/*
 * Response type for food instances; getResults returns the list that the mapper builds from the
 * JSON "result" array, or null when that key is absent or holds no array.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;

import java.util.List;

@JsonObject
public class FoodInstanceApiResponseJsonModel extends BaseApiResponse<FoodInstanceJsonModel> {

    @JsonField
    public List<FoodInstanceJsonModel> results;

    @Override
    public List<FoodInstanceJsonModel> getResults() {
        return results;
    }

}
