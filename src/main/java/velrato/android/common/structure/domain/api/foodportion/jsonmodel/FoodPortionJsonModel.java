/*
 * Holds one food portion read from JSON: a numeric amount with a unit string, an id, a name, an
 * integer weight and a flag read from the key default.
 */
package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class FoodPortionJsonModel implements JsonModel {

    @JsonField
    public double amount;

    @JsonField
    public int id;

    @JsonField(name = "default")
    public boolean isDefault;

    @JsonField
    public String name;

    @JsonField
    public String unit;

    @JsonField
    public int weight;
}
