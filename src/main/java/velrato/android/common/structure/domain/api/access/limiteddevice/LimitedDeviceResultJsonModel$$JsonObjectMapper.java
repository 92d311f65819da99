/*
 * Converts LimitedDeviceResultJsonModel to and from JSON by handing its single "device_list" key
 * to the device list mapper, which parses and writes the nested object. parse drives the key loop
 * and parseField fills the model; any other key is skipped.
 */
package velrato.android.common.structure.domain.api.access.limiteddevice;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LimitedDeviceResultJsonModel$$JsonObjectMapper extends JsonMapper<LimitedDeviceResultJsonModel> {
  /**
   * Resolved by LoganSquare from the class, so nested reads and writes follow that class's mapper.
   */
  private static final JsonMapper<LimitedDeviceListJsonModel> DEVICE_LIST_MAPPER = LoganSquare.mapperFor(LimitedDeviceListJsonModel.class);

  @Override
  public LimitedDeviceResultJsonModel parse(JsonParser jsonParser) throws IOException {
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    LimitedDeviceResultJsonModel instance = new LimitedDeviceResultJsonModel();
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LimitedDeviceResultJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("device_list".equals(fieldName)) {
      // The parser is on the value's first token. The nested mapper reads up to its closing brace,
      // so skipChildren in parse has nothing left to skip.
      instance.deviceList = DEVICE_LIST_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(LimitedDeviceResultJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.deviceList != null) {
      jsonGenerator.writeFieldName("device_list");
      // true makes the nested mapper write its own braces, giving "device_list": {...}; with false
      // its keys would spill into this object.
      DEVICE_LIST_MAPPER.serialize(object.deviceList, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
