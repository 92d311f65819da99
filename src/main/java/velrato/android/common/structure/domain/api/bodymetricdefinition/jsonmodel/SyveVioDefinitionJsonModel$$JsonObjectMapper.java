/*
 * Converts one SyveVioDefinitionJsonModel to and from a flat JSON object. parse loops over the
 * keys, and parseField copies each known one into its field and skips unknown names. serialize
 * writes the fields back in a fixed order. It leaves out the four string fields when they are null
 * and always writes the numeric ones, so a key missing on input comes back as 0.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for SyveVioDefinitionJsonModel (the library's generated form, written out).
 */
public final class SyveVioDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<SyveVioDefinitionJsonModel> {
  @Override
  public SyveVioDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    // Built before the token check and dropped when the input is not an object.
    SyveVioDefinitionJsonModel instance = new SyveVioDefinitionJsonModel();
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
      // Skips the whole value of an unknown key that holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SyveVioDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      // getValueAsString(null) leaves null for JSON null, objects and arrays.
      instance.type = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("unit_type".equals(fieldName)) {
      // Int fields come through getValueAsInt, so null, a missing key or non-numeric text leave 0,
      // which is then written back as 0.
      instance.unitType = jsonParser.getValueAsInt();
    } else if ("unit_metric".equals(fieldName)) {
      instance.unitMetric = jsonParser.getValueAsString(null);
    } else if ("unit_imperial".equals(fieldName)) {
      instance.unitImperial = jsonParser.getValueAsString(null);
    } else if ("ord".equals(fieldName)) {
      instance.ord = jsonParser.getValueAsInt();
    } else if ("max".equals(fieldName)) {
      instance.max = jsonParser.getValueAsInt();
    } else if ("increment".equals(fieldName)) {
      // The double read is narrowed to float: 0.5 stays exact, 0.1 becomes the nearest float, and
      // null gives 0.
      instance.increment = (float) jsonParser.getValueAsDouble();
    } else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getValueAsInt();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SyveVioDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string drops its key, so an absent key and a null value both read back as null.
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("unit_type", object.unitType);
    if (object.unitMetric != null) {
      jsonGenerator.writeStringField("unit_metric", object.unitMetric);
    }
    if (object.unitImperial != null) {
      jsonGenerator.writeStringField("unit_imperial", object.unitImperial);
    }
    jsonGenerator.writeNumberField("ord", object.ord);
    jsonGenerator.writeNumberField("max", object.max);
    // Written through the float overload of writeNumberField, so the narrowed value is what
    // appears in the output.
    jsonGenerator.writeNumberField("increment", object.increment);
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    jsonGenerator.writeNumberField("read_only", object.readOnly);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
