/*
 * Reads and writes ActivityHeartRateJsonModel as a JSON object with the keys activity_instance_id
 * and tracked_device_json_data. parse walks the object's fields and hands each value to
 * parseField. It then calls skipChildren, so a nested object or array under an unknown key is
 * passed over whole. serialize writes the fields back, inside its own braces only when asked.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityHeartRateJsonModel$$JsonObjectMapper extends JsonMapper<ActivityHeartRateJsonModel> {
  @Override
  public ActivityHeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityHeartRateJsonModel instance = new ActivityHeartRateJsonModel();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, an array or a scalar here yields null instead of an empty model.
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
  public void parseField(ActivityHeartRateJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activity_instance_id".equals(fieldName)) {
      instance.activityInstanceId = jsonParser.getValueAsLong();
    } else if ("tracked_device_json_data".equals(fieldName)) {
      // The device data must arrive as a JSON string; an embedded object or array gives null here
      // and is then skipped by parse.
      instance.trackedDeviceJsonData = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ActivityHeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException  {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    long lactivity_instance_id = object.activityInstanceId;
    jsonGenerator.writeFieldName("activity_instance_id");
    jsonGenerator.writeNumber(lactivity_instance_id);
    String lvtracked_device_json_data = object.trackedDeviceJsonData;
    // The id is always written, as 0 when never set, but this string is left out entirely when
    // null.
    if (lvtracked_device_json_data != null) {
      jsonGenerator.writeFieldName("tracked_device_json_data");
      jsonGenerator.writeString(lvtracked_device_json_data);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
