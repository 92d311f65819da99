package velrato.android.common.structure.domain.api.usercompact.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes the compact user entry; unknown keys are ignored, not forwarded.
 */
public final class UserCompactJsonModel$$JsonObjectMapper extends JsonMapper<UserCompactJsonModel> {

  @Override
  public UserCompactJsonModel parse(JsonParser jsonParser) throws IOException {
    UserCompactJsonModel instance = new UserCompactJsonModel();
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // The skip after each field keeps the loop aligned when an unknown key carries an object or
    // array value.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(UserCompactJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_online".equals(fieldName)) {
      // A missing "is_online" leaves the default false, and a missing "user_id" leaves 0.
      instance.isOnline = jsonParser.l();
    } else if ("user_avatar".equals(fieldName)) {
      instance.avatar = jsonParser.c((String) null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.displayName = jsonParser.c((String) null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.z();
    }
  }

  @Override
  public void serialize(UserCompactJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }


    // Primitive fields are always written, so an entry with no id still serializes "user_id": 0,
    // while null strings are omitted.
    boolean lisIsOnline = object.isOnline;
    jsonGenerator.b("is_online");
    jsonGenerator.a(lisIsOnline);
    if (object.avatar != null) {
      jsonGenerator.b("user_avatar");
      jsonGenerator.c(object.avatar);
    }
    if (object.displayName != null) {
      jsonGenerator.b("user_displayname");
      jsonGenerator.c(object.displayName);
    }

    int luserId = object.userId;
    jsonGenerator.b("user_id");
    jsonGenerator.a(luserId);

    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
