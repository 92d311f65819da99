package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Mirrors the other mappers: skips non-objects with a null result and ignores unknown keys.
 */
public final class HeartRateJsonModel$$JsonObjectMapper extends JsonMapper<HeartRateJsonModel> {
  @Override
  public HeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    HeartRateJsonModel instance = new HeartRateJsonModel();
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(HeartRateJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only "hr" and "ts" are read; an absent key leaves 0, so a missing reading and a zero reading
    // look the same.
    if ("hr".equals(fieldName)) {
      instance.heartRate = jsonParser.z();
    } else if ("ts".equals(fieldName)) {
      instance.timestamp = jsonParser.A();
    }
  }

  @Override
  public void serialize(HeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException  {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
    // Both primitives are always written, even when zero.
    int lheartRate = object.heartRate;
    jsonGenerator.b("hr");
    jsonGenerator.a(lheartRate);
    long ltimestamp = object.timestamp;
    jsonGenerator.b("ts");
    jsonGenerator.h(ltimestamp);
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
