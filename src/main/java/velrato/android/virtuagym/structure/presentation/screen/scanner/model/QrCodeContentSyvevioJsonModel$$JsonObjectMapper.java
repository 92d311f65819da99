/*
 * Converts one entry of the scanned JSON payload to and from a QrCodeContentSyvevioJsonModel using
 * Jackson's streaming parser and generator. parse walks the object's fields and hands each one to
 * parseField, which fills only the typ, val and val_u keys. serialize writes the same keys back,
 * leaving out the null strings.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming mapper for one syvevio entry; unknown keys are skipped.
 */
public final class QrCodeContentSyvevioJsonModel$$JsonObjectMapper extends JsonMapper<QrCodeContentSyvevioJsonModel> {
  @Override
  public QrCodeContentSyvevioJsonModel parse(JsonParser jp) throws IOException {
    QrCodeContentSyvevioJsonModel instance = new QrCodeContentSyvevioJsonModel();
    // Lets parsing start either on the object's opening token or just before it, as at the top of
    // a fresh parser.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A value that is not an object, such as null or a number inside the "b" array, has its
    // contents skipped and yields null instead of a model.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips the contents of any object or array value, so keys this mapper does not handle
      // cannot derail the loop. For scalar values it does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QrCodeContentSyvevioJsonModel instance, String fieldName, JsonParser jp) throws IOException {
    if ("typ".equals(fieldName)) {
      // getValueAsString(null) gives null for values that are not scalars, such as objects or
      // arrays.
      instance.type = jp.getValueAsString(null);
    } else if ("val".equals(fieldName)) {
      // The number is read as a double and narrowed to float. A value that cannot be converted
      // yields 0.
      instance.value = (float) jp.getValueAsDouble();
    } else if ("val_u".equals(fieldName)) {
      instance.unit = jp.getValueAsString(null);
    }
  }

  @Override
  public void serialize(QrCodeContentSyvevioJsonModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    // Null type and unit are left out, but val is always written because a float cannot be null. A
    // model with nothing set serializes as {"val":0.0}.
    if (object.type != null) {
      jgen.writeFieldName("typ");
      jgen.writeString(object.type);
    }

    float valueFloat = object.value;
    jgen.writeFieldName("val");
    jgen.writeNumber(valueFloat);

    if (object.unit != null) {
      jgen.writeFieldName("val_u");
      jgen.writeString(object.unit);
    }

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
