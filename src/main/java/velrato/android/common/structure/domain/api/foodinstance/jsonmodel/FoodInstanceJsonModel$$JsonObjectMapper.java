/*
 * Converts the food-instance model to and from JSON, one snake_case key per field, such as
 * "inst_id" for instId and "eattime" for eatTime. parse steps through the object's keys and
 * parseField assigns each known one by name; unknown keys are ignored. serialize writes the keys
 * in alphabetical order: every number always, the two strings only when set.
 */
package velrato.android.common.structure.domain.api.foodinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodInstanceJsonModel$$JsonObjectMapper extends JsonMapper<FoodInstanceJsonModel> {
  @Override
  public FoodInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodInstanceJsonModel instance = new FoodInstanceJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including a JSON null, yields null rather than an instance holding default
    // values.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested value of an unknown key that holds an object or array; scalar values need
      // nothing skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys missing from the input leave the Java defaults in place: 0, 0.0 or null.
    if ("amount".equals(fieldName)) {
      // getValueAsDouble also converts numeric text, so "amount":"2.5" gives 2.5, while a value it
      // cannot convert gives 0.0.
      instance.amount = jsonParser.getValueAsDouble();
    } else if ("client_id".equals(fieldName)) {
      // A JSON null or a non-scalar value gives null through the supplied default.
      instance.clientId = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      // getValueAsInt truncates fractional numbers, so "date":3.9 stores 3.
      instance.date = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("eaten".equals(fieldName)) {
      instance.eaten = jsonParser.getValueAsInt();
    } else if ("eattime".equals(fieldName)) {
      instance.eatTime = jsonParser.getValueAsInt();
    } else if ("food_id".equals(fieldName)) {
      instance.foodId = jsonParser.getValueAsString(null);
    } else if ("inst_id".equals(fieldName)) {
      instance.instId = jsonParser.getValueAsInt();
    } else if ("portion_id".equals(fieldName)) {
      instance.portionId = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(FoodInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written even when still 0, so every serialized object carries all nine
    // numeric keys.
    double lamount = object.amount;
    jsonGenerator.writeFieldName("amount");
    jsonGenerator.writeNumber(lamount);
    String lsclientId = object.clientId;
    // A null string is left out rather than written as JSON null; parsing the output back still
    // gives null because the key is then absent.
    if (lsclientId != null) {
      jsonGenerator.writeFieldName("client_id");
      jsonGenerator.writeString(lsclientId);
    }
    int ldate = object.date;
    jsonGenerator.writeFieldName("date");
    jsonGenerator.writeNumber(ldate);
    int ldeleted = object.deleted;
    jsonGenerator.writeFieldName("deleted");
    jsonGenerator.writeNumber(ldeleted);
    int leaten = object.eaten;
    jsonGenerator.writeFieldName("eaten");
    jsonGenerator.writeNumber(leaten);
    int leattime = object.eatTime;
    jsonGenerator.writeFieldName("eattime");
    jsonGenerator.writeNumber(leattime);
    String lsfoodId = object.foodId;
    if (lsfoodId != null) {
      jsonGenerator.writeFieldName("food_id");
      jsonGenerator.writeString(lsfoodId);
    }
    int linstId = object.instId;
    jsonGenerator.writeFieldName("inst_id");
    jsonGenerator.writeNumber(linstId);
    int lportionId = object.portionId;
    jsonGenerator.writeFieldName("portion_id");
    jsonGenerator.writeNumber(lportionId);
    int ltimestampEdit = object.timestampEdit;
    jsonGenerator.writeFieldName("timestamp_edit");
    jsonGenerator.writeNumber(ltimestampEdit);
    double lweight = object.weight;
    jsonGenerator.writeFieldName("weight");
    jsonGenerator.writeNumber(lweight);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
