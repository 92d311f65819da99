/*
 * Holds one food definition as public fields that its mapper fills from and writes to JSON, with
 * nested portion and meal objects kept in string-keyed maps.
 */
package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import app.paging.json.JsonModel;

import java.util.HashMap;
import java.util.List;

@JsonObject
public class FoodDefinitionJsonModel implements JsonModel {
    /**
     * Filled from the JSON key "id" and written back under it.
     */
    @JsonField
    public String foodId;

    @JsonField
    public int dbId;

    @JsonField
    public String name;

    @JsonField
    public int clubId;

    @JsonField
    public String description;

    @JsonField
    public int userIdOwner;

    @JsonField
    public String imageUrl;

    @JsonField
    public String urlId;

    @JsonField
    public int timestampEdit;

    @JsonField
    public String brand;

    @JsonField
    public int deleted;

    @JsonField
    public boolean allowedToAddOrEdit;

    @JsonField
    public boolean isVerified;

    @JsonField
    public int type;

    /**
     * Null when "barcodes" was absent or not an array.
     */
    @JsonField
    public List<String> barcodes;

    /**
     * Values arrive as doubles and are narrowed to Float by the mapper; a key may map to null.
     */
    @JsonField
    public HashMap<String, Float> nutritionValues;

    @JsonField
    public HashMap<String, FoodPortionJsonModel> portions;

    @JsonField
    public HashMap<String, FoodMealJsonModel> mealProducts;

    @JsonField
    public int groupCode;

    @JsonField
    public String searchField;
}
