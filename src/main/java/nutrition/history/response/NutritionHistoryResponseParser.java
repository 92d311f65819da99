/*
 * Binds ApiListParser to the nutrition history response and item types. NutritionHistoryService
 * applies it through a ParserAction to the daily percentages result.
 */
package nutrition.history.response;

import app.data.api.ApiListParser;

import velrato.android.virtuagym.structure.domain.api.nutrition.history.response.NutritionHistoryItemApiResponse;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.history.model.NutritionHistoryItemJsonModel;

public final class NutritionHistoryResponseParser extends ApiListParser<NutritionHistoryItemApiResponse, NutritionHistoryItemJsonModel> {

    public final Class<NutritionHistoryItemApiResponse> getResponseClass() {
        return NutritionHistoryItemApiResponse.class;
    }
}
