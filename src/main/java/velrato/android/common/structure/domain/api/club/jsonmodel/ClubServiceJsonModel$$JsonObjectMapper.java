/*
 * Converts a ClubServiceJsonModel to and from a JSON object with string fields "icon",
 * "service_id" and "text". parse loops over the fields, parseField stores the three known names,
 * and serialize writes them back.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubServiceJsonModel$$JsonObjectMapper extends JsonMapper<ClubServiceJsonModel> {
  @Override
  public ClubServiceJsonModel parse(JsonParser jsonParser) throws IOException {
     {
      ClubServiceJsonModel instance = new ClubServiceJsonModel();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      // Any value other than an object, such as a JSON null in a list of services, returns null.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        // Unknown names pass through parseField without a read, and the skipChildren that follows
        // steps over their value if it is an object or array.
        parseField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
      return instance;
    }
  }

  @Override
  public void parseField(ClubServiceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
     {
      if ("icon".equals(fieldName)) {
        instance.icon = jsonParser.getValueAsString(null);
      } else if ("service_id".equals(fieldName)) {
        // The JSON key "service_id" fills serviceId; a numeric id such as 7 is stored as the
        // string "7".
        instance.serviceId = jsonParser.getValueAsString(null);
      } else if ("text".equals(fieldName)) {
        instance.text = jsonParser.getValueAsString(null);
      }
    }
  }

  @Override
  public void serialize(ClubServiceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
     {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      // Each field is written only when it is non-null, so an empty model serializes to {} when
      // writeStartAndEnd is true.
      java.lang.String value1 = object.icon;
      if (value1 != null) {
        jsonGenerator.writeFieldName("icon");
        jsonGenerator.writeString(value1);
      }
      java.lang.String value2 = object.serviceId;
      if (value2 != null) {
        jsonGenerator.writeFieldName("service_id");
        jsonGenerator.writeString(value2);
      }
      java.lang.String value3 = object.text;
      if (value3 != null) {
        jsonGenerator.writeFieldName("text");
        jsonGenerator.writeString(value3);
      }
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
}
