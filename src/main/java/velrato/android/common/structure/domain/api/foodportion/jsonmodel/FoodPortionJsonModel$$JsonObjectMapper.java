/*
 * Reads and writes FoodPortionJsonModel as a JSON object through LoganSquare's mapper contract.
 * parse steps through one object's fields and hands each value to parseField, which fills six
 * known keys and ignores the rest, and serialize writes those keys back in a fixed order.
 */
package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodPortionJsonModel$$JsonObjectMapper extends JsonMapper<FoodPortionJsonModel> {
  @Override
  public FoodPortionJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodPortionJsonModel instance = new FoodPortionJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, for example a JSON null list entry, yields null after its value
    // is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodPortionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // A numeric string such as "2.5" gives 2.5, and JSON null or non-numeric text gives 0.0.
      instance.amount = jsonParser.getValueAsDouble();
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("default".equals(fieldName)) {
      // default cannot be a Java field name, so the key lands in isDefault; any non-zero number or
      // the string "true" reads as true.
      instance.isDefault = jsonParser.getValueAsBoolean();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString(null);
    }
    else if ("weight".equals(fieldName)) {
      // Read as an int, so both "150" and 150 give 150, while FoodMealJsonModel keeps its weight
      // as a string.
      instance.weight = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(FoodPortionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Numbers and the flag are always written, so keys that were missing from the input come back
    // out as 0, 0.0 or false; a null name or unit is left out.
    jsonGenerator.writeFieldName("amount");
    jsonGenerator.writeNumber(object.amount);
    jsonGenerator.writeFieldName("id");
    jsonGenerator.writeNumber(object.id);
    jsonGenerator.writeFieldName("default");
    jsonGenerator.writeBoolean(object.isDefault);
    if (object.name != null) {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeString(object.name);
    }
    if (object.unit != null) {
      jsonGenerator.writeFieldName("unit");
      jsonGenerator.writeString(object.unit);
    }
    jsonGenerator.writeFieldName("weight");
    jsonGenerator.writeNumber(object.weight);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
