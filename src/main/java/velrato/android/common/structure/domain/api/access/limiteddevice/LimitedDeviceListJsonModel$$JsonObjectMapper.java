/*
 * Converts LimitedDeviceListJsonModel to and from JSON, and handles only the "installs" key. parse
 * walks the object one key at a time and passes each value to parseField, which builds the list by
 * calling the install mapper once per array element. serialize writes the list back through that
 * same mapper. Any other key is skipped, so nothing else on the model is read.
 */
package velrato.android.common.structure.domain.api.access.limiteddevice;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LimitedDeviceListJsonModel$$JsonObjectMapper extends JsonMapper<LimitedDeviceListJsonModel> {
  /**
   * Looked up once for the class and shared by every call; it reads and writes each install
   * element.
   */
  private static final JsonMapper<InstallAvailableForSwapJsonModel> INSTALL_MAPPER = LoganSquare.mapperFor(InstallAvailableForSwapJsonModel.class);

  @Override
  public LimitedDeviceListJsonModel parse(JsonParser jsonParser) throws IOException {
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Empty input, JSON null and a bare scalar all end here and return null rather than a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    LimitedDeviceListJsonModel instance = new LimitedDeviceListJsonModel();
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value's last token. skipChildren moves past an
      // object or array left unread, so an unknown nested key cannot feed its inner names into
      // this loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LimitedDeviceListJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("installs".equals(fieldName)) {
      // A non-array value such as null sets installs to null, replacing the empty list the model
      // starts with. A missing key keeps that empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<InstallAvailableForSwapJsonModel> list = new ArrayList<>();
        // Each element parse has to stop on that element's last token, so nextToken here reaches
        // the next element or the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(INSTALL_MAPPER.parse(jsonParser));
        }
        instance.installs = list;
      } else {
        instance.installs = null;
      }
    }
  }

  @Override
  public void serialize(LimitedDeviceListJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list leaves the key out, while an empty one writes "installs": []. Null elements are
    // dropped, so an array read as [null, x] holds two entries but writes back with one.
    if (object.installs != null) {
      jsonGenerator.writeFieldName("installs");
      jsonGenerator.writeStartArray();
      for (InstallAvailableForSwapJsonModel item : object.installs) {
        if (item != null) {
          INSTALL_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
