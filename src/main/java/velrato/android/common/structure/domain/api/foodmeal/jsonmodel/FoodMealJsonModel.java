/*
 * Holds one food meal entry read from JSON; amount and weight map under their own names and
 * portionId maps under the key portion_id.
 */
package velrato.android.common.structure.domain.api.foodmeal.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class FoodMealJsonModel implements JsonModel {

    @JsonField
    public String amount;

    @JsonField(name = "portion_id")
    public int portionId;

    @JsonField
    public String weight;
}
