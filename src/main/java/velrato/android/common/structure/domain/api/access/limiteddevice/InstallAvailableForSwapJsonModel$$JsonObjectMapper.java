/*
 * Reads and writes the swap candidate's JSON object: parse walks the object's fields and hands
 * each to parseField, which fills install_id and device_name, while serialize writes back only the
 * fields that are set.
 */
package velrato.android.common.structure.domain.api.access.limiteddevice;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InstallAvailableForSwapJsonModel$$JsonObjectMapper extends JsonMapper<InstallAvailableForSwapJsonModel> {
  @Override
  public InstallAvailableForSwapJsonModel parse(JsonParser jsonParser) throws IOException {
    // A fresh parser has no current token yet, so it is moved to the first one before the check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a null or an array, is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    InstallAvailableForSwapJsonModel instance = new InstallAvailableForSwapJsonModel();
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An object or array value that parseField ignored is skipped, so the loop resumes at the
      // next field name; unknown fields are dropped this way.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InstallAvailableForSwapJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("install_id".equals(fieldName)) {
      instance.installId = jsonParser.getValueAsString(null);
    } else if ("device_name".equals(fieldName)) {
      instance.deviceName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(InstallAvailableForSwapJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.installId != null) {
      jsonGenerator.writeStringField("install_id", object.installId);
    }
    if (object.deviceName != null) {
      jsonGenerator.writeStringField("device_name", object.deviceName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
