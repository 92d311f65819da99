/*
 * Converts between JSON objects and MemberNoteJsonModel with Jackson's streaming parser and
 * generator. parse walks one object's keys and hands each value to parseField, which matches the
 * nine known keys by exact name and ignores any other key. serialize writes the fields back under
 * the same keys, leaving out null strings, and can write only the fields when the caller has
 * already opened the object.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper of {@link MemberNoteJsonModel}, in the form of the other generated mappers.
 */
public final class MemberNoteJsonModel$$JsonObjectMapper extends JsonMapper<MemberNoteJsonModel> {

  @Override
  public MemberNoteJsonModel parse(JsonParser jsonParser) throws IOException {
    MemberNoteJsonModel instance = new MemberNoteJsonModel();
    // A parser that has not been advanced has no current token, so it is moved onto the first one;
    // a parser already placed on a value by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object yields null; skipChildren passes over a whole array so the caller's
    // parser stays in step, and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an object or array value that parseField left unread, such as one under an
      // unknown key, so the next nextToken lands on a key or the end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MemberNoteJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deleted".equals(fieldName)) {
      // getValueAsBoolean gives false for a JSON null or a value it cannot convert; the long
      // fields below give 0 in the same cases, and the string fields give null.
      instance.deleted = jsonParser.getValueAsBoolean();
    } else if ("from_user_avatar".equals(fieldName)) {
      instance.from_user_avatar = jsonParser.getValueAsString(null);
    } else if ("from_user_id".equals(fieldName)) {
      instance.from_user_id = jsonParser.getValueAsLong();
    } else if ("from_user_name".equals(fieldName)) {
      instance.from_user_name = jsonParser.getValueAsString(null);
    } else if ("member_id".equals(fieldName)) {
      instance.member_id = jsonParser.getValueAsLong();
    } else if ("note_id".equals(fieldName)) {
      instance.note_id = jsonParser.getValueAsLong();
    } else if ("note_text".equals(fieldName)) {
      instance.note_text = jsonParser.getValueAsString(null);
    } else if ("note_type".equals(fieldName)) {
      instance.note_type = jsonParser.getValueAsString(null);
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(MemberNoteJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("deleted", object.deleted);
    if (object.from_user_avatar != null) {
      jsonGenerator.writeStringField("from_user_avatar", object.from_user_avatar);
    }
    jsonGenerator.writeNumberField("from_user_id", object.from_user_id);
    if (object.from_user_name != null) {
      jsonGenerator.writeStringField("from_user_name", object.from_user_name);
    }
    jsonGenerator.writeNumberField("member_id", object.member_id);
    jsonGenerator.writeNumberField("note_id", object.note_id);
    if (object.note_text != null) {
      jsonGenerator.writeStringField("note_text", object.note_text);
    }
    if (object.note_type != null) {
      jsonGenerator.writeStringField("note_type", object.note_type);
    }
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
