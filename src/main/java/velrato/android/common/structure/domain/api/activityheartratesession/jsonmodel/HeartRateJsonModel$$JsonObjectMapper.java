/*
 * Converts HeartRateJsonModel to and from a compact JSON object keyed "hr" and "ts". parse
 * advances a fresh parser to the opening brace and returns null for anything but an object. It
 * feeds each field to parseField and skips nested values under unknown keys. serialize writes both
 * numbers every time.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HeartRateJsonModel$$JsonObjectMapper extends JsonMapper<HeartRateJsonModel> {
  @Override
  public HeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    HeartRateJsonModel instance = new HeartRateJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(HeartRateJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only the short keys are recognised; a key such as heart_rate falls through and the field
    // stays 0.
    if ("hr".equals(fieldName)) {
      instance.heartRate = jsonParser.getValueAsInt();
    } else if ("ts".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(HeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException  {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both fields are primitives and always written, so {"hr":72} read and written back becomes
    // {"hr":72,"ts":0}.
    int lheartRate = object.heartRate;
    jsonGenerator.writeFieldName("hr");
    jsonGenerator.writeNumber(lheartRate);
    long ltimestamp = object.timestamp;
    jsonGenerator.writeFieldName("ts");
    jsonGenerator.writeNumber(ltimestamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
