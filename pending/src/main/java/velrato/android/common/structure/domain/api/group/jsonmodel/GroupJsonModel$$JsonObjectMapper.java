package velrato.android.common.structure.domain.api.group.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupJsonModel$$JsonObjectMapper extends JsonMapper<GroupJsonModel> {
  @Override
  public GroupJsonModel parse(JsonParser jsonParser) throws IOException {
    GroupJsonModel instance = new GroupJsonModel();
    // The first call may arrive before any token is read, so step onto the first token.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Input that is not an object is skipped whole and gives null instead of a group.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      // parseField expects the parser to sit on the value, not the field name.
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      // Skips nested arrays or objects under unknown keys so the next iteration starts at a field
      // name.
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(GroupJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("allowed_to_comment".equals(fieldName)) {
      // Parsed as an integer; the key must stay in step with the int type of allowedToComment.
      instance.allowedToComment = jsonParser.z();
    }
    else if ("allowed_to_post".equals(fieldName)) {
      instance.allowedToPost = jsonParser.l();
    }
    else if ("avatar".equals(fieldName)) {
      instance.avatar = jsonParser.c(null);
    }
    else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.c(null);
    }
    else if ("descr".equals(fieldName)) {
      instance.descr = jsonParser.c(null);
    }
    else if ("group_id".equals(fieldName)) {
      instance.groupId = jsonParser.z();
    }
    else if ("header_image".equals(fieldName)) {
      instance.headerImage = jsonParser.c(null);
    }
    else if ("joinable".equals(fieldName)) {
      instance.joinable = jsonParser.l();
    }
    else if ("joined".equals(fieldName)) {
      instance.joined = jsonParser.l();
    }
    else if ("language".equals(fieldName)) {
      instance.language = jsonParser.c(null);
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.c(null);
    }
    else if ("nr_members".equals(fieldName)) {
      instance.nrMembers = jsonParser.z();
    }
    else if ("pending_invitation".equals(fieldName)) {
      instance.pendingInvitation = jsonParser.l();
    }
  }

  @Override
  public void serialize(GroupJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, these fields are merged into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }

    // Every int and boolean field is written unconditionally, and unset ones go out as 0 or false.
    jsonGenerator.b("allowed_to_comment");
    jsonGenerator.a(object.allowedToComment);
    jsonGenerator.b("allowed_to_post");
    jsonGenerator.a(object.allowedToPost);
    // String fields are written only when non-null, so absent text stays absent on output.
    if (object.avatar != null) {
      jsonGenerator.b("avatar");
      jsonGenerator.c(object.avatar);
    }
    if (object.clubId != null) {
      jsonGenerator.b("club_id");
      jsonGenerator.c(object.clubId);
    }
    if (object.descr != null) {
      jsonGenerator.b("descr");
      jsonGenerator.c(object.descr);
    }
    jsonGenerator.b("group_id");
    jsonGenerator.a(object.groupId);
    if (object.headerImage != null) {
      jsonGenerator.b("header_image");
      jsonGenerator.c(object.headerImage);
    }
    jsonGenerator.b("joinable");
    jsonGenerator.a(object.joinable);
    jsonGenerator.b("joined");
    jsonGenerator.a(object.joined);
    if (object.language != null) {
      jsonGenerator.b("language");
      jsonGenerator.c(object.language);
    }
    if (object.name != null) {
      jsonGenerator.b("name");
      jsonGenerator.c(object.name);
    }
    jsonGenerator.b("nr_members");
    jsonGenerator.a(object.nrMembers);
    jsonGenerator.b("pending_invitation");
    jsonGenerator.a(object.pendingInvitation);
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
