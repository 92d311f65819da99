package velrato.android.virtuagym.structure.presentation.widget.card.nutrition.history.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/** One day of the nutrition history list (no field of it is read in the code). */
@JsonObject
public class NutritionHistoryItemJsonModel implements JsonModel {
}
