package velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand edits are lost if the mapper is regenerated from the annotated model.
 */
public final class MedicalInfoJsonModel$$JsonObjectMapper extends JsonMapper<MedicalInfoJsonModel> {

  @Override
  public MedicalInfoJsonModel parse(JsonParser jsonParser) throws IOException {
    MedicalInfoJsonModel instance = new MedicalInfoJsonModel();
    if (jsonParser.e() == null) {
      jsonParser.B(); 
    }
    // Returns null for anything other than a JSON object, including an array element that is a
    // literal null.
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
  public void parseField(MedicalInfoJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.A();
    }  
    else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.l();
    }  
    else if ("guid".equals(fieldName)) {
      // A null default means a missing or JSON-null string stays null.
      instance.guid = jsonParser.c(null);
    }  
    else if ("member_id".equals(fieldName)) {
      instance.memberId = jsonParser.A();
    }  
    else if ("timestamp_created".equals(fieldName)) {
      instance.timestampCreated = jsonParser.A();
    }  
    else if ("timestamp_end_date".equals(fieldName)) {
      instance.timestampEndDate = jsonParser.A();
    }  
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.c(null);
    }  
    else if ("value".equals(fieldName)) {
      instance.value = jsonParser.c(null);
    }
  }

  @Override
  public void serialize(MedicalInfoJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e(); 
    }

    // Primitive fields are always written, even when they hold 0 or false.
    jsonGenerator.b("club_id");
    jsonGenerator.h(object.clubId);

    jsonGenerator.b("deleted");
    jsonGenerator.a(object.deleted);

    // Strings are written only when non-null, so null and absent give the same result after
    // parsing.
    if (object.guid != null) {
      jsonGenerator.b("guid");
      jsonGenerator.c(object.guid);
    }

    jsonGenerator.b("member_id");
    jsonGenerator.h(object.memberId);

    jsonGenerator.b("timestamp_created");
    jsonGenerator.h(object.timestampCreated);

    jsonGenerator.b("timestamp_end_date");
    jsonGenerator.h(object.timestampEndDate);

    if (object.type != null) {
      jsonGenerator.b("type");
      jsonGenerator.c(object.type);
    }

    if (object.value != null) {
      jsonGenerator.b("value");
      jsonGenerator.c(object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
