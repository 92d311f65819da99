/*
 * Maps UserCompactJsonModel to and from a flat JSON object with four scalar keys, using Jackson's
 * streaming API directly with no parent mapper. parse walks the object key by key and hands each
 * value to parseField, and serialize writes the fields back under the same keys.
 */
package velrato.android.common.structure.domain.api.usercompact.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserCompactJsonModel$$JsonObjectMapper extends JsonMapper<UserCompactJsonModel> {

  @Override
  public UserCompactJsonModel parse(JsonParser jsonParser) throws IOException {
    UserCompactJsonModel instance = new UserCompactJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything but an object, JSON null included, is skipped and yields null, so a null element
      // in a result array becomes a null list entry.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under keys parseField ignores, since it reads only scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserCompactJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched below fall through and are ignored.
    if ("is_online".equals(fieldName)) {
      // Coerces loosely: a null or unconvertible value gives false, and a number counts as true
      // when it is not zero.
      instance.isOnline = jsonParser.getValueAsBoolean();
    } else if ("user_avatar".equals(fieldName)) {
      // JSON null, an object or an array gives null rather than text.
      instance.avatar = jsonParser.getValueAsString((String) null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.displayName = jsonParser.getValueAsString((String) null);
    } else if ("user_id".equals(fieldName)) {
      // A quoted number such as "42" still gives 42, while null or non-numeric text gives 0.
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(UserCompactJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }


    // The primitives are always written, so an object parsed without is_online or user_id
    // serializes with false and 0.
    boolean lisIsOnline = object.isOnline;
    jsonGenerator.writeFieldName("is_online");
    jsonGenerator.writeBoolean(lisIsOnline);
    // Null strings are left out rather than written as JSON null, so parsing the output leaves
    // them null again.
    if (object.avatar != null) {
      jsonGenerator.writeFieldName("user_avatar");
      jsonGenerator.writeString(object.avatar);
    }
    if (object.displayName != null) {
      jsonGenerator.writeFieldName("user_displayname");
      jsonGenerator.writeString(object.displayName);
    }

    int luserId = object.userId;
    jsonGenerator.writeFieldName("user_id");
    jsonGenerator.writeNumber(luserId);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
