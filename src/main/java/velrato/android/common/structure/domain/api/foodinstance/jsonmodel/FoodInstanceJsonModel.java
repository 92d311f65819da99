/*
 * Plain data holder for one food instance, filled and read directly through its public fields by
 * the matching JSON mapper, which stores the JSON key "inst_id" in instId, "eattime" in eatTime
 * and so on.
 */
package velrato.android.common.structure.domain.api.foodinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class FoodInstanceJsonModel implements JsonModel {

    @JsonField
    public int instId;

    @JsonField
    public String foodId;

    @JsonField
    public int date;

    @JsonField
    public int timestampEdit;

    @JsonField
    public int portionId;

    @JsonField
    public double amount;

    @JsonField
    public int eaten;

    @JsonField
    public int eatTime;

    @JsonField
    public double weight;

    @JsonField
    public int deleted;

    @JsonField
    public String clientId;
}
