/*
 * Reads a JSON object into a QrCodeContentActivityJsonModel and writes one back with the same
 * short keys. parse positions on the object and, for each key, steps to the value and hands it to
 * parseField, which matches the key and reads the value; parse then skips any object or array left
 * unread. serialize writes only non-null fields, so absent and null keys both come back as null.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * LoganSquare mapper of {@link QrCodeContentActivityJsonModel}, in the form of the generated
 * mappers; a JSON null leaves a field null.
 */
public final class QrCodeContentActivityJsonModel$$JsonObjectMapper extends JsonMapper<QrCodeContentActivityJsonModel> {

  @Override
  public QrCodeContentActivityJsonModel parse(JsonParser jsonParser) throws IOException {
    QrCodeContentActivityJsonModel instance = new QrCodeContentActivityJsonModel();
    // A parser nobody has advanced has no current token yet, so the first one is read here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, a JSON null included, is skipped whole and gives null rather
    // than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value or, for the int lists, on their END_ARRAY;
      // skipChildren skips only an unclaimed object or array and does nothing on other tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QrCodeContentActivityJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Checked first because getValueAsLong, getValueAsInt and getValueAsDouble return 0 on a JSON
    // null, which would turn a missing value into a measured zero.
    boolean isNull = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL;
    if ("act".equals(fieldName)) {
      instance.activityDefinitionId = isNull ? null : jsonParser.getValueAsLong();
    } else if ("dur".equals(fieldName)) {
      instance.duration = isNull ? null : jsonParser.getValueAsLong();
    } else if ("kcal".equals(fieldName)) {
      instance.energy = isNull ? null : jsonParser.getValueAsInt();
    } else if ("dis".equals(fieldName)) {
      // Read as a double and narrowed, so the stored float keeps only about seven significant
      // digits.
      instance.distance = isNull ? null : (float) jsonParser.getValueAsDouble();
    } else if ("dis_u".equals(fieldName)) {
      instance.distanceUnit = jsonParser.getValueAsString(null);
    } else if ("reps".equals(fieldName)) {
      instance.repValues = parseInts(jsonParser);
    } else if ("tb".equals(fieldName)) {
      instance.timeBased = isNull ? null : jsonParser.getValueAsInt();
    } else if ("wgt".equals(fieldName)) {
      instance.weightValues = parseInts(jsonParser);
    } else if ("wgt_u".equals(fieldName)) {
      instance.weightUnit = jsonParser.getValueAsString(null);
    }
  }

  private static List<Integer> parseInts(JsonParser jsonParser) throws IOException {
    // A JSON null or any non-array value gives null, while [] gives an empty list.
    if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
      return null;
    }
    List<Integer> values = new ArrayList<>();
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
      // An element that cannot be read as a number becomes 0.
      values.add(jsonParser.getValueAsInt());
    }
    return values;
  }

  @Override
  public void serialize(QrCodeContentActivityJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.activityDefinitionId != null) {
      jsonGenerator.writeNumberField("act", object.activityDefinitionId);
    }
    if (object.duration != null) {
      jsonGenerator.writeNumberField("dur", object.duration);
    }
    if (object.energy != null) {
      jsonGenerator.writeNumberField("kcal", object.energy);
    }
    if (object.distance != null) {
      jsonGenerator.writeNumberField("dis", object.distance);
    }
    if (object.distanceUnit != null) {
      jsonGenerator.writeStringField("dis_u", object.distanceUnit);
    }
    writeInts(jsonGenerator, "reps", object.repValues);
    if (object.timeBased != null) {
      jsonGenerator.writeNumberField("tb", object.timeBased);
    }
    writeInts(jsonGenerator, "wgt", object.weightValues);
    if (object.weightUnit != null) {
      jsonGenerator.writeStringField("wgt_u", object.weightUnit);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  private static void writeInts(JsonGenerator jsonGenerator, String name, List<Integer> values) throws IOException {
    // A null list writes no key at all, while an empty one writes an empty array, so the two stay
    // apart on the way back.
    if (values != null) {
      jsonGenerator.writeArrayFieldStart(name);
      for (Integer value : values) {
        jsonGenerator.writeNumber(value);
      }
      jsonGenerator.writeEndArray();
    }
  }
}
