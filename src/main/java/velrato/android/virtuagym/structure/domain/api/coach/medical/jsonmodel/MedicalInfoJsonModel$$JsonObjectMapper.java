/*
 * Reads and writes one MedicalInfoJsonModel as a flat JSON object, mapping snake_case keys such as
 * club_id and timestamp_end_date onto the model's fields. parse walks the keys, and parseField
 * sets the matching field and ignores keys it does not list. serialize always writes the numeric
 * and boolean fields, but writes a string field only when it is non-null.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MedicalInfoJsonModel$$JsonObjectMapper extends JsonMapper<MedicalInfoJsonModel> {

  @Override
  public MedicalInfoJsonModel parse(JsonParser jsonParser) throws IOException {
    MedicalInfoJsonModel instance = new MedicalInfoJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken(); 
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); 
      return null;
    }
    // Loops until the object's closing brace; unknown keys fall through parseField untouched, and
    // skipChildren then passes over any nested value they hold.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName(); 
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MedicalInfoJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
      // Jackson's getValueAsLong converts a numeric string such as "42" to 42 and gives 0 for null
      // or text it cannot read, so a missing or bad id reads as 0.
      instance.clubId = jsonParser.getValueAsLong();
    }  
    else if ("deleted".equals(fieldName)) {
      // getValueAsBoolean reads true from JSON true, from a nonzero integer or from the string
      // "true"; anything else gives false.
      instance.deleted = jsonParser.getValueAsBoolean();
    }  
    else if ("guid".equals(fieldName)) {
      // The null default means a JSON null or a nested object leaves guid null rather than turning
      // it into text.
      instance.guid = jsonParser.getValueAsString(null);
    }  
    else if ("member_id".equals(fieldName)) {
      instance.memberId = jsonParser.getValueAsLong();
    }  
    else if ("timestamp_created".equals(fieldName)) {
      instance.timestampCreated = jsonParser.getValueAsLong();
    }  
    else if ("timestamp_end_date".equals(fieldName)) {
      instance.timestampEndDate = jsonParser.getValueAsLong();
    }  
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }  
    else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(MedicalInfoJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject(); 
    }

    // Primitive fields are always written, so a field absent on input goes back out as 0 or false.
    jsonGenerator.writeFieldName("club_id");
    jsonGenerator.writeNumber(object.clubId);

    jsonGenerator.writeFieldName("deleted");
    jsonGenerator.writeBoolean(object.deleted);

    if (object.guid != null) {
      jsonGenerator.writeFieldName("guid");
      jsonGenerator.writeString(object.guid);
    }

    jsonGenerator.writeFieldName("member_id");
    jsonGenerator.writeNumber(object.memberId);

    jsonGenerator.writeFieldName("timestamp_created");
    jsonGenerator.writeNumber(object.timestampCreated);

    jsonGenerator.writeFieldName("timestamp_end_date");
    jsonGenerator.writeNumber(object.timestampEndDate);

    if (object.type != null) {
      jsonGenerator.writeFieldName("type");
      jsonGenerator.writeString(object.type);
    }

    if (object.value != null) {
      jsonGenerator.writeFieldName("value");
      jsonGenerator.writeString(object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
