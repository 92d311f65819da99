/*
 * Fetches nutrition history for a date range. A DailyPercentagesRequest is built from the
 * arguments and run through the inherited source. Its result is parsed with apiResponseParser, and
 * the schedulers chosen by ViewUtils.applySchedulers are then applied. The parser field must be
 * set before fetchHistory is called.
 */
package nutrition.history.service;

import daily.percentages.request.DailyPercentagesRequest;
import nutrition.history.response.NutritionHistoryResponseParser;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.history.model.NutritionHistoryItemJsonModel;

import h2.i;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NutritionHistoryService extends BarcodeRepository {
    /**
     * Has to be assigned before fetchHistory runs, otherwise that call throws an
     * uninitialized-property exception instead of fetching.
     */
    public NutritionHistoryResponseParser apiResponseParser;

    /**
     * The id arguments are passed through unchanged, so zero or less leaves out the matching
     * act-as parameter in DailyPercentagesRequest.
     */
    public final i<List<NutritionHistoryItemJsonModel>> fetchHistory(Timestamp startDate, Timestamp endDate, int actAsUser, int actAsClub) {
        if (startDate == null) {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
        if (endDate == null) {
            Intrinsics.checkNotNullParameter(null, "endDate");
            throw null;
        }
        DailyPercentagesRequest request = new DailyPercentagesRequest(startDate, endDate, actAsUser, actAsClub);
        i result = this.source.fetchResult(request);
        NutritionHistoryResponseParser nutritionHistoryResponseParser = this.apiResponseParser;
        // The parser is read into a local once and checked; parsing is chained onto the result
        // stream with b, then schedulers are applied to the parsed stream.
        if (nutritionHistoryResponseParser != null) {
            i parsed = result.b(new ParserAction(nutritionHistoryResponseParser));
            Intrinsics.checkExpressionValueIsNotNull(parsed, "executeApiRequest(Nutrit\u2026odel>(apiResponseParser))");
            return ViewUtils.applySchedulers(parsed);
        }
        Intrinsics.throwUninitializedPropertyAccessException("apiResponseParser");
        throw null;
    }
}
