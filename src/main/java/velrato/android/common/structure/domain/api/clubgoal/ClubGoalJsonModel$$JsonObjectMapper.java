/*
 * Maps a single club goal between JSON and ClubGoalJsonModel. parse checks for an object start,
 * then feeds each key and its value to parseField, which fills the five fields whose Java names
 * equal their JSON keys. serialize writes the fields back in a fixed order. Absent numbers stay 0,
 * absent booleans stay false and absent strings stay null.
 */
package velrato.android.common.structure.domain.api.clubgoal;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for ClubGoalJsonModel; null strings are left out when written. */
public final class ClubGoalJsonModel$$JsonObjectMapper extends JsonMapper<ClubGoalJsonModel> {
  @Override
  public ClubGoalJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubGoalJsonModel instance = new ClubGoalJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that isn't an object, such as a JSON null, returns null. A caller collecting goals
    // from an array can therefore receive null entries.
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
  public void parseField(ClubGoalJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("goal_id".equals(fieldName)) {
      instance.goal_id = jsonParser.getValueAsLong();
    } else if ("technical_value".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, an object or an array, so
      // technical_value may be null after parsing. getValueAsLong returns 0 for a value it can't
      // convert.
      instance.technical_value = jsonParser.getValueAsString(null);
    } else if ("enabled".equals(fieldName)) {
      instance.enabled = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(ClubGoalJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("goal_id", object.goal_id);
    // Null strings are left out instead of being written as JSON null. Reading the output back
    // gives null again in both cases.
    if (object.technical_value != null) {
      jsonGenerator.writeStringField("technical_value", object.technical_value);
    }
    jsonGenerator.writeBooleanField("enabled", object.enabled);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("order", object.order);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
