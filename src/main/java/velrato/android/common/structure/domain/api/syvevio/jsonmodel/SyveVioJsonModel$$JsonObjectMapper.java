/*
 * Reads and writes one SyveVioJsonModel record as a flat JSON object of eight keys. parse advances
 * to the opening brace and returns null for any other value. It passes each field to parseField,
 * which matches the snake_case key and converts the value with the matching Jackson getter.
 * serialize writes the fields in a fixed order and leaves out only the two string fields, when
 * they are null.
 */
package velrato.android.common.structure.domain.api.syvevio.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SyveVioJsonModel$$JsonObjectMapper extends JsonMapper<SyveVioJsonModel> {
  @Override
  public SyveVioJsonModel parse(JsonParser jsonParser) throws IOException {
    SyveVioJsonModel instance = new SyveVioJsonModel();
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
  public void parseField(SyveVioJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys are ignored, so absent numeric fields stay 0 and absent strings stay null.
    if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("value".equals(fieldName)) {
      // value is read as a double and narrowed to float, so 1.23456789 is kept as about 1.2345679
      // and written back in that shorter form.
      instance.value = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(SyveVioJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException  {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numbers are always written, so a record parsed from {"id":5} serializes with deleted,
    // timestamp, timestamp_edit, user_id and value all zero.
    int ldeleted = object.deleted;
    jsonGenerator.writeFieldName("deleted");
    jsonGenerator.writeNumber(ldeleted);
    long lid = object.id;
    jsonGenerator.writeFieldName("id");
    jsonGenerator.writeNumber(lid);
    int ltimestamp = object.timestamp;
    jsonGenerator.writeFieldName("timestamp");
    jsonGenerator.writeNumber(ltimestamp);
    int ltimestamp_edit = object.timestampEdit;
    jsonGenerator.writeFieldName("timestamp_edit");
    jsonGenerator.writeNumber(ltimestamp_edit);
    String ltype = object.type;
    // A null type or unit is left out rather than written as JSON null, so a reader finds the key
    // missing.
    if (ltype != null) {
      jsonGenerator.writeFieldName("type");
      jsonGenerator.writeString(ltype);
    }
    String lunit = object.unit;
    if (lunit != null) {
      jsonGenerator.writeFieldName("unit");
      jsonGenerator.writeString(lunit);
    }
    int luser_id = object.userId;
    jsonGenerator.writeFieldName("user_id");
    jsonGenerator.writeNumber(luser_id);
    float lvvalue = object.value;
    jsonGenerator.writeFieldName("value");
    jsonGenerator.writeNumber(lvvalue);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
