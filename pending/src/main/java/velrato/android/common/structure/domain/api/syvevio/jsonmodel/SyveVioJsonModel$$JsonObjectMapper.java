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
  public void parseField(SyveVioJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored and the field keeps its default.
    if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.z();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.A();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.z();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.z();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.c(null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.c(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.z();
    } else if ("value".equals(fieldName)) {
      // The value is read as a double and narrowed to float, so precision beyond float is lost.
      instance.value = (float) jsonParser.m();
    }
  }

  @Override
  public void serialize(SyveVioJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException  {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
    // Primitive fields are always written, so a model that never had them set still sends zeros.
    int ldeleted = object.deleted;
    jsonGenerator.b("deleted");
    jsonGenerator.a(ldeleted);
    long lid = object.id;
    jsonGenerator.b("id");
    jsonGenerator.h(lid);
    int ltimestamp = object.timestamp;
    jsonGenerator.b("timestamp");
    jsonGenerator.a(ltimestamp);
    int ltimestamp_edit = object.timestampEdit;
    jsonGenerator.b("timestamp_edit");
    jsonGenerator.a(ltimestamp_edit);
    String ltype = object.type;
    // Only the two strings are optional; null ones are omitted from the output.
    if (ltype != null) {
      jsonGenerator.b("type");
      jsonGenerator.c(ltype);
    }
    String lunit = object.unit;
    if (lunit != null) {
      jsonGenerator.b("unit");
      jsonGenerator.c(lunit);
    }
    int luser_id = object.userId;
    jsonGenerator.b("user_id");
    jsonGenerator.a(luser_id);
    float lvvalue = object.value;
    jsonGenerator.b("value");
    jsonGenerator.a(lvvalue);
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
