/*
 * Maps a ClubOpeningPeriodJsonModel to and from a JSON object with a numeric "day" and string
 * "start" and "end" values; parse feeds each field name to parseField and skips any value that
 * call did not read.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {
  @Override
  public ClubOpeningPeriodJsonModel parse(JsonParser jsonParser) throws IOException {
     {
      ClubOpeningPeriodJsonModel instance = new ClubOpeningPeriodJsonModel();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      // A non-object value returns null instead of a model.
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
  public void parseField(ClubOpeningPeriodJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
     {
      if ("day".equals(fieldName)) {
        // getValueAsInt turns a numeric string such as "3" into 3. It gives 0 for null,
        // non-numeric text or a nested value, and an absent day keeps the field's default 0.
        instance.day = jsonParser.getValueAsInt();
      } else if ("end".equals(fieldName)) {
        instance.end = jsonParser.getValueAsString(null);
      } else if ("start".equals(fieldName)) {
        instance.start = jsonParser.getValueAsString(null);
      }
    }
  }

  @Override
  public void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
     {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      // day is a primitive with no null case, so it is always written; a model whose day was never
      // set goes out as 0.
      jsonGenerator.writeFieldName("day");
      jsonGenerator.writeNumber(object.day);
      java.lang.String value2 = object.end;
      if (value2 != null) {
        jsonGenerator.writeFieldName("end");
        jsonGenerator.writeString(value2);
      }
      java.lang.String value3 = object.start;
      if (value3 != null) {
        jsonGenerator.writeFieldName("start");
        jsonGenerator.writeString(value3);
      }
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
}
