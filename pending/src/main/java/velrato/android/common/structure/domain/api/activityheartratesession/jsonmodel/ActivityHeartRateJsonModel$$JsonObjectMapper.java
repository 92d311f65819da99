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
    // Starts the parser when it has no current token yet, so the mapper works both at the top
    // level and nested inside another parse.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Anything other than an object, including JSON null, is skipped over and yields null rather
    // than a half-filled instance.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // Each pass reads a field name, moves onto its value, parses it, then skips any unread
    // children so unknown nested values cannot desync the loop.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityHeartRateJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, leaving the field at its Java default (0 or null).
    if ("activity_instance_id".equals(fieldName)) {
      instance.activityInstanceId = jsonParser.A();
    } else if ("tracked_device_json_data".equals(fieldName)) {
      instance.trackedDeviceJsonData = jsonParser.c(null);
    }
  }

  @Override
  public void serialize(ActivityHeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException  {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
    long lactivity_instance_id = object.activityInstanceId;
    jsonGenerator.b("activity_instance_id");
    jsonGenerator.h(lactivity_instance_id);
    String lvtracked_device_json_data = object.trackedDeviceJsonData;
    // A null string is left out entirely, so parsing it back gives null again.
    if (lvtracked_device_json_data != null) {
      jsonGenerator.b("tracked_device_json_data");
      jsonGenerator.c(lvtracked_device_json_data);
    }
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
