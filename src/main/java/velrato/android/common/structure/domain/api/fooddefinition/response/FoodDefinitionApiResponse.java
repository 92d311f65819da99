/*
 * Response type for food definitions whose results list is what getResults returns; the mapper
 * fills it from the JSON "result" array and sets it to null when that key holds no array.
 */
package velrato.android.common.structure.domain.api.fooddefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;

import java.util.List;

@JsonObject
public class FoodDefinitionApiResponse extends BaseApiResponse<FoodDefinitionJsonModel> {

    @JsonField
    public List<FoodDefinitionJsonModel> results;

    @Override
    public List<FoodDefinitionJsonModel> getResults() {
        return results;
    }
}
