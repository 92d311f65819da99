/*
 * Reads and writes ActivityHeartRateApiResponse as a JSON object that carries only the "result"
 * list, with each element going through the session model mapper. parseField has no fallback for
 * other keys, and serialize writes nothing besides "result". So even though the class extends the
 * base response, this mapper neither reads nor writes the base response keys.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityHeartRateApiResponse$$JsonObjectMapper extends JsonMapper<ActivityHeartRateApiResponse> {
  /**
   * Static mapper shared by all calls for one heart rate element.
   */
  private static final JsonMapper<ActivityHeartRateJsonModel> MODEL_MAPPER = LoganSquare.mapperFor(ActivityHeartRateJsonModel.class);

  @Override
  public ActivityHeartRateApiResponse parse(JsonParser jsonParser) throws IOException {
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Created only after the object check passes, so non-object input allocates nothing.
    ActivityHeartRateApiResponse instance = new ActivityHeartRateApiResponse();
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of any key parseField ignored, whether object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityHeartRateApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A null or scalar "result" gives null; an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ActivityHeartRateJsonModel> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(MODEL_MAPPER.parse(jsonParser));
        }
        instance.result = list;
      } else {
        instance.result = null;
      }
    }
  }

  @Override
  public void serialize(ActivityHeartRateApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null leaves the key out and null elements are skipped, so a parsed [null] writes back as [].
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ActivityHeartRateJsonModel element : object.result) {
        if (element != null) {
          MODEL_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
