/*
 * Converts between JSON objects and IxbeDorJsonModel through Jackson's streaming API. parse loops
 * over one object's keys, and parseField stores the eight known ones while nested values under any
 * other key are skipped. serialize writes them back, dropping event_id when it is null and always
 * writing the numeric fields, so a missing number reads as 0 and is written as 0.
 */
package velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for IxbeDorJsonModel; null strings are left out when written. */
public final class IxbeDorJsonModel$$JsonObjectMapper extends JsonMapper<IxbeDorJsonModel> {
  @Override
  public IxbeDorJsonModel parse(JsonParser jsonParser) throws IOException {
    IxbeDorJsonModel instance = new IxbeDorJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null after skipping any array it opens.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array left unread under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(IxbeDorJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("event_id".equals(fieldName)) {
      // A JSON null gives a null event_id, which serialize then omits.
      instance.event_id = jsonParser.getValueAsString(null);
    } else if ("club_id".equals(fieldName)) {
      instance.club_id = jsonParser.getValueAsLong();
    } else if ("user_id".equals(fieldName)) {
      instance.user_id = jsonParser.getValueAsLong();
    } else if ("activity_definition_id".equals(fieldName)) {
      instance.activity_definition_id = jsonParser.getValueAsLong();
    } else if ("start".equals(fieldName)) {
      instance.start = jsonParser.getValueAsLong();
    } else if ("end".equals(fieldName)) {
      instance.end = jsonParser.getValueAsLong();
    } else if ("deleted".equals(fieldName)) {
      // deleted is an int: getValueAsInt turns a JSON true into 1, false or null into 0, and a
      // numeric string into its value.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestamp_edit = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(IxbeDorJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, for a caller that has opened the
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.event_id != null) {
      jsonGenerator.writeStringField("event_id", object.event_id);
    }
    jsonGenerator.writeNumberField("club_id", object.club_id);
    jsonGenerator.writeNumberField("user_id", object.user_id);
    jsonGenerator.writeNumberField("activity_definition_id", object.activity_definition_id);
    jsonGenerator.writeNumberField("start", object.start);
    jsonGenerator.writeNumberField("end", object.end);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestamp_edit);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
