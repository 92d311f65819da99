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
    // Works whether the parser is positioned before the object or already on its opening brace.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Non-object input, a JSON null for example, is skipped and gives null.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser at the end of the current value, whether it was read or ignored.
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(CommentJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored, and their fields keep Java defaults: 0, false or null.
    if ("comment".equals(fieldName)) {
      instance.comment = jsonParser.c(null);
    }
    else if ("comment_id".equals(fieldName)) {
      // Only the comment id is read as a long; the other numeric fields are ints.
      instance.commentId = jsonParser.A();
    }
    else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.z();
    }
    else if ("posted_by_employee".equals(fieldName)) {
      instance.postedByEmployee = jsonParser.l();
    }
    else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.z();
    }
    else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.c(null);
    }
    else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = jsonParser.c(null);
    }
    else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.z();
    }
    else if ("user_liked".equals(fieldName)) {
      instance.userLiked = jsonParser.z();
    }
  }

  @Override
  public void serialize(CommentJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
    // Null strings are left out, but primitive fields are always written, so a zero count still
    // appears as 0.
    if (object.comment != null) {
      jsonGenerator.b("comment");
      jsonGenerator.c(object.comment);
    }
    long valuecommentId = object.commentId;
    jsonGenerator.b("comment_id");
    jsonGenerator.h(valuecommentId);
    int valuenrLikes = object.nrLikes;
    jsonGenerator.b("nr_likes");
    jsonGenerator.a(valuenrLikes);
    boolean valuepostedByEmployee = object.postedByEmployee;
    jsonGenerator.b("posted_by_employee");
    jsonGenerator.a(valuepostedByEmployee);
    int valuetimestamp = object.timestamp;
    jsonGenerator.b("timestamp");
    jsonGenerator.a(valuetimestamp);
    if (object.userAvatar != null) {
      jsonGenerator.b("user_avatar");
      jsonGenerator.c(object.userAvatar);
    }
    if (object.userDisplayName != null) {
      jsonGenerator.b("user_displayname");
      jsonGenerator.c(object.userDisplayName);
    }
    int valueuserId = object.userId;
    jsonGenerator.b("user_id");
    jsonGenerator.a(valueuserId);
    int valueuserLiked = object.userLiked;
    jsonGenerator.b("user_liked");
    jsonGenerator.a(valueuserLiked);
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
