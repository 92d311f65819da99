/*
 * Response type that keeps its "result" array of nutrition history items in historyItems.
 */
package velrato.android.virtuagym.structure.domain.api.nutrition.history.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.history.model.NutritionHistoryItemJsonModel;

import java.util.List;

@JsonObject
public class NutritionHistoryItemApiResponse extends BaseApiResponse<NutritionHistoryItemJsonModel> {

    @JsonField (name = "result")
    public List<NutritionHistoryItemJsonModel> historyItems;

    /**
     * Hands back the field as it stands, so callers must handle null when "result" was missing or
     * was not an array.
     */
    @Override
    public List<NutritionHistoryItemJsonModel> getResult() {
        return historyItems;
    }
}
