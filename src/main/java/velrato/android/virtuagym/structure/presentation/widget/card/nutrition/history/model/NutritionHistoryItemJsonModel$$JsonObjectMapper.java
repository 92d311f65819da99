/*
 * Maps a model that has no fields. parse only checks that an object is present and skips its
 * contents, and serialize writes an empty object.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.nutrition.history.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper of {@link NutritionHistoryItemJsonModel}: the model keeps no field, so every value is skipped. */
public final class NutritionHistoryItemJsonModel$$JsonObjectMapper extends JsonMapper<NutritionHistoryItemJsonModel> {
    @Override
    public NutritionHistoryItemJsonModel parse(JsonParser jsonParser) throws IOException {
        // The parser may not have been advanced yet; this moves it to its first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as an array, a scalar or null, is skipped and
        // parsed as null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Skipping from START_OBJECT leaves the parser on the matching END_OBJECT, so every field
        // is ignored.
        jsonParser.skipChildren();
        return new NutritionHistoryItemJsonModel();
    }

    @Override
    public void parseField(NutritionHistoryItemJsonModel instance, String fieldName, JsonParser jsonParser) {
    }

    @Override
    public void serialize(NutritionHistoryItemJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false nothing is written; with it true the output is {}.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeEndObject();
        }
    }
}
