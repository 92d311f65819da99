/*
 * Reads and writes one comment object as JSON with Jackson's streaming API. parse checks that the
 * input starts an object, then hands each field to parseField, which matches the snake_case key
 * and stores the converted value in the model; unmatched keys are ignored. serialize writes the
 * same keys back.
 */
package velrato.android.common.structure.domain.api.comment.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CommentJsonModel$$JsonObjectMapper extends JsonMapper<CommentJsonModel> {
  @Override
  public CommentJsonModel parse(JsonParser jsonParser) throws IOException {
    CommentJsonModel instance = new CommentJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped and returns null, so a null entry in a
    // comment list stays null.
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
  public void parseField(CommentJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or a non-scalar value, so comment stays
      // null in those cases.
      instance.comment = jsonParser.getValueAsString(null);
    }
    else if ("comment_id".equals(fieldName)) {
      // comment_id is the only field read as a long; the int fields below use getValueAsInt, which
      // falls back to 0 for a null or unconvertible value.
      instance.commentId = jsonParser.getValueAsLong();
    }
    else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    }
    else if ("posted_by_employee".equals(fieldName)) {
      instance.postedByEmployee = jsonParser.getValueAsBoolean();
    }
    else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    }
    else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString(null);
    }
    else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = jsonParser.getValueAsString(null);
    }
    else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
    else if ("user_liked".equals(fieldName)) {
      // user_liked is held and written as an int, not a boolean.
      instance.userLiked = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CommentJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Strings are written only when non-null, so a comment without text, avatar or display name
    // omits those keys.
    if (object.comment != null) {
      jsonGenerator.writeFieldName("comment");
      jsonGenerator.writeString(object.comment);
    }
    // Primitive fields are always written, so an unset one appears with its default, for example
    // "comment_id": 0 or "posted_by_employee": false.
    long valuecommentId = object.commentId;
    jsonGenerator.writeFieldName("comment_id");
    jsonGenerator.writeNumber(valuecommentId);
    int valuenrLikes = object.nrLikes;
    jsonGenerator.writeFieldName("nr_likes");
    jsonGenerator.writeNumber(valuenrLikes);
    boolean valuepostedByEmployee = object.postedByEmployee;
    jsonGenerator.writeFieldName("posted_by_employee");
    jsonGenerator.writeBoolean(valuepostedByEmployee);
    int valuetimestamp = object.timestamp;
    jsonGenerator.writeFieldName("timestamp");
    jsonGenerator.writeNumber(valuetimestamp);
    if (object.userAvatar != null) {
      jsonGenerator.writeFieldName("user_avatar");
      jsonGenerator.writeString(object.userAvatar);
    }
    if (object.userDisplayName != null) {
      jsonGenerator.writeFieldName("user_displayname");
      jsonGenerator.writeString(object.userDisplayName);
    }
    int valueuserId = object.userId;
    jsonGenerator.writeFieldName("user_id");
    jsonGenerator.writeNumber(valueuserId);
    int valueuserLiked = object.userLiked;
    jsonGenerator.writeFieldName("user_liked");
    jsonGenerator.writeNumber(valueuserLiked);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
