/*
 * Converts UserClubMemberJsonModel to and from a JSON object using Jackson's streaming API. parse
 * walks the object's keys one at a time and hands each value to parseField, which matches the key
 * and assigns the field. serialize writes back only the fields that are non-null. A caller that
 * has already opened an object can pass writeStartAndEnd as false so that only the fields are
 * written.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserClubMemberJsonModel$$JsonObjectMapper extends JsonMapper<UserClubMemberJsonModel> {

  @Override
  public UserClubMemberJsonModel parse(JsonParser jsonParser) throws IOException {
    UserClubMemberJsonModel instance = new UserClubMemberJsonModel();
    // A new parser has no current token yet, so it is advanced once; a parser already on the
    // object, as inside an array, is not moved.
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
      // parseField ignores unknown keys; skipChildren then skips a nested object or array value so
      // the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserClubMemberJsonModel instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("club_id".equals(fieldName)) {
      // A JSON null gives null rather than 0; other values go through getValueAsLong, which gives
      // 0 when it cannot convert them.
      instance.clubId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("external_member_id".equals(fieldName)) {
      instance.externalMemberId = jsonParser.getValueAsString(null);
    } else if ("member_id".equals(fieldName)) {
      instance.memberId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("own_member_id".equals(fieldName)) {
      instance.ownMemberId = jsonParser.getValueAsString(null);
    } else if ("super_club_id".equals(fieldName)) {
      instance.superClubId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    }
  }

  @Override
  public void serialize(UserClubMemberJsonModel object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted, so parsing {"club_id":null} and serializing the result gives {}.
    if (object.clubId != null) {
      jsonGenerator.writeFieldName("club_id");
      jsonGenerator.writeNumber(object.clubId);
    }
    if (object.externalMemberId != null) {
      jsonGenerator.writeFieldName("external_member_id");
      jsonGenerator.writeString(object.externalMemberId);
    }
    if (object.memberId != null) {
      jsonGenerator.writeFieldName("member_id");
      jsonGenerator.writeNumber(object.memberId);
    }
    if (object.ownMemberId != null) {
      jsonGenerator.writeFieldName("own_member_id");
      jsonGenerator.writeString(object.ownMemberId);
    }
    if (object.superClubId != null) {
      jsonGenerator.writeFieldName("super_club_id");
      jsonGenerator.writeNumber(object.superClubId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
