/*
 * Reads and writes GroupJsonModel as a JSON object with Jackson's streaming parser and generator
 * under LoganSquare. parse advances to the opening brace, returns null for anything else, and
 * feeds each field to parseField, which matches thirteen keys and ignores the others. serialize
 * writes those keys back in alphabetical key order and drops only null strings.
 */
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
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array or JSON null here is skipped and reported as null, so callers get null rather than
    // a group.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this skip, an unknown key holding an object or array would leave the parser inside
      // it, and the loop would read a nested name as one of this object's fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("allowed_to_comment".equals(fieldName)) {
      // Read as an int while allowed_to_post is a boolean: JSON true gives 1 here, and JSON null
      // or non-numeric text gives 0.
      instance.allowedToComment = jsonParser.getValueAsInt();
    }
    else if ("allowed_to_post".equals(fieldName)) {
      // Any non-zero number or the string "true" reads as true; null and other text read as false.
      instance.allowedToPost = jsonParser.getValueAsBoolean();
    }
    else if ("avatar".equals(fieldName)) {
      instance.avatar = jsonParser.getValueAsString(null);
    }
    else if ("club_id".equals(fieldName)) {
      // Kept as a string, so a numeric 42 in the input is stored as "42" and written back quoted.
      instance.clubId = jsonParser.getValueAsString(null);
    }
    else if ("descr".equals(fieldName)) {
      instance.descr = jsonParser.getValueAsString(null);
    }
    else if ("group_id".equals(fieldName)) {
      instance.groupId = jsonParser.getValueAsInt();
    }
    else if ("header_image".equals(fieldName)) {
      instance.headerImage = jsonParser.getValueAsString(null);
    }
    else if ("joinable".equals(fieldName)) {
      instance.joinable = jsonParser.getValueAsBoolean();
    }
    else if ("joined".equals(fieldName)) {
      instance.joined = jsonParser.getValueAsBoolean();
    }
    else if ("language".equals(fieldName)) {
      instance.language = jsonParser.getValueAsString(null);
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("nr_members".equals(fieldName)) {
      // A missing or null nr_members leaves 0, which cannot be told apart from a real count of
      // zero.
      instance.nrMembers = jsonParser.getValueAsInt();
    }
    else if ("pending_invitation".equals(fieldName)) {
      instance.pendingInvitation = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GroupJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Primitive fields are always written, so a group parsed from {} serializes with zeros and
    // false for these keys and with no string keys at all.
    jsonGenerator.writeFieldName("allowed_to_comment");
    jsonGenerator.writeNumber(object.allowedToComment);
    jsonGenerator.writeFieldName("allowed_to_post");
    jsonGenerator.writeBoolean(object.allowedToPost);
    if (object.avatar != null) {
      jsonGenerator.writeFieldName("avatar");
      jsonGenerator.writeString(object.avatar);
    }
    if (object.clubId != null) {
      jsonGenerator.writeFieldName("club_id");
      jsonGenerator.writeString(object.clubId);
    }
    if (object.descr != null) {
      jsonGenerator.writeFieldName("descr");
      jsonGenerator.writeString(object.descr);
    }
    jsonGenerator.writeFieldName("group_id");
    jsonGenerator.writeNumber(object.groupId);
    if (object.headerImage != null) {
      jsonGenerator.writeFieldName("header_image");
      jsonGenerator.writeString(object.headerImage);
    }
    jsonGenerator.writeFieldName("joinable");
    jsonGenerator.writeBoolean(object.joinable);
    jsonGenerator.writeFieldName("joined");
    jsonGenerator.writeBoolean(object.joined);
    if (object.language != null) {
      jsonGenerator.writeFieldName("language");
      jsonGenerator.writeString(object.language);
    }
    if (object.name != null) {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeString(object.name);
    }
    jsonGenerator.writeFieldName("nr_members");
    jsonGenerator.writeNumber(object.nrMembers);
    jsonGenerator.writeFieldName("pending_invitation");
    jsonGenerator.writeBoolean(object.pendingInvitation);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
