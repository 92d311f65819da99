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
    // A fresh parser has no current token yet, so advance once before checking for the object
    // start.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Anything other than an object is skipped whole and yields null instead of a partly filled
    // model.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // Each pass reads a field name, moves onto its value, lets parseField read it, then skips
    // whatever parseField left unread, so unknown keys and nested values are passed over.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(UserClubMemberJsonModel instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("club_id".equals(fieldName)) {
      // Explicit null check keeps JSON null as a null Long instead of reading it as a number.
      instance.clubId = jsonParser.e() != JsonToken.VALUE_NULL ? jsonParser.A() : null;
    } else if ("external_member_id".equals(fieldName)) {
      instance.externalMemberId = jsonParser.c(null);
    } else if ("member_id".equals(fieldName)) {
      instance.memberId = jsonParser.e() != JsonToken.VALUE_NULL ? jsonParser.A() : null;
    } else if ("own_member_id".equals(fieldName)) {
      instance.ownMemberId = jsonParser.c(null);
    } else if ("super_club_id".equals(fieldName)) {
      instance.superClubId = jsonParser.e() != JsonToken.VALUE_NULL ? jsonParser.A() : null;
    }
  }

  @Override
  public void serialize(UserClubMemberJsonModel object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Callers embedding this object inside an already open object pass false to skip the braces.
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
    // Null fields are omitted entirely rather than written as JSON null, so a round trip keeps
    // them null.
    if (object.clubId != null) {
      jsonGenerator.b("club_id");
      jsonGenerator.h(object.clubId);
    }
    if (object.externalMemberId != null) {
      jsonGenerator.b("external_member_id");
      jsonGenerator.c(object.externalMemberId);
    }
    if (object.memberId != null) {
      jsonGenerator.b("member_id");
      jsonGenerator.h(object.memberId);
    }
    if (object.ownMemberId != null) {
      jsonGenerator.b("own_member_id");
      jsonGenerator.c(object.ownMemberId);
    }
    if (object.superClubId != null) {
      jsonGenerator.b("super_club_id");
      jsonGenerator.h(object.superClubId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
