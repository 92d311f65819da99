/*
 * Reads and writes FoodMealJsonModel as a JSON object with Jackson's streaming API for
 * LoganSquare. parse walks the fields of one object and passes each value to parseField, and
 * serialize writes the same three keys back.
 */
package velrato.android.common.structure.domain.api.foodmeal.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodMealJsonModel$$JsonObjectMapper extends JsonMapper<FoodMealJsonModel> {
  @Override
  public FoodMealJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodMealJsonModel instance = new FoodMealJsonModel();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array is skipped whole and gives null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, such as an unknown key
      // holding an object, so the next token is a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodMealJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // Scalars are kept as text, so an amount of 1.5 becomes "1.5" and is later written back as a
      // quoted string; JSON null gives null.
      instance.amount = jsonParser.getValueAsString(null);
    }
    else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.getValueAsInt();
    }
    else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(FoodMealJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.amount != null) {
      jsonGenerator.writeFieldName("amount");
      jsonGenerator.writeString(object.amount);
    }
    // portion_id is always written, even when it was absent and stayed 0, while null strings are
    // left out and parse back as null.
    jsonGenerator.writeFieldName("portion_id");
    jsonGenerator.writeNumber(object.portionId);
    if (object.weight != null) {
      jsonGenerator.writeFieldName("weight");
      jsonGenerator.writeString(object.weight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
