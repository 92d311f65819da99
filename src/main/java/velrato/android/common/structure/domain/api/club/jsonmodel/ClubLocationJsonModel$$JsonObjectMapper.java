/*
 * Reads and writes a ClubLocationJsonModel as a JSON object with "lat" and "lng" strings; parse
 * steps through the fields, calls parseField for each, then skips whatever that call left unread.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubLocationJsonModel$$JsonObjectMapper extends JsonMapper<ClubLocationJsonModel> {
  @Override
  public ClubLocationJsonModel parse(JsonParser jsonParser) throws IOException {
     {
      ClubLocationJsonModel instance = new ClubLocationJsonModel();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      // Anything but an object yields null after its contents are skipped, leaving the parser just
      // past the value.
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
  }

  @Override
  public void parseField(ClubLocationJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
     {
      if ("lat".equals(fieldName)) {
        // getValueAsString also gives the text of a number, so 52.1 becomes "52.1"; a JSON null or
        // a nested object gives null.
        instance.latitude = jsonParser.getValueAsString(null);
      } else if ("lng".equals(fieldName)) {
        instance.longitude = jsonParser.getValueAsString(null);
      }
    }
  }

  @Override
  public void serialize(ClubLocationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
     {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      java.lang.String value1 = object.latitude;
      // Null coordinates are left out of the output instead of being written as JSON null, so
      // parsing the result restores the same nulls.
      if (value1 != null) {
        jsonGenerator.writeFieldName("lat");
        jsonGenerator.writeString(value1);
      }
      java.lang.String value2 = object.longitude;
      if (value2 != null) {
        jsonGenerator.writeFieldName("lng");
        jsonGenerator.writeString(value2);
      }
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
}
