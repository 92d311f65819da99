/*
 * Converts between JSON objects and NotificationJsonModel with Jackson's streaming API, using
 * snake_case keys for the camelCase Java fields. parse loops over one object's keys and hands each
 * to parseField, which fills the eight known fields and ignores the rest. serialize writes them
 * back, leaving out null strings and always writing the three flags and the timestamp.
 */
package velrato.android.virtuagym.structure.domain.api.notification.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes NotificationJsonModel.
 */
public final class NotificationJsonModel$$JsonObjectMapper extends JsonMapper<NotificationJsonModel> {

  @Override
  public NotificationJsonModel parse(JsonParser jsonParser) throws IOException {
    NotificationJsonModel instance = new NotificationJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object returns null; an array is skipped whole so the caller's parser stays
    // in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array left unread under an unknown key, so the loop's next token
      // is a key or the end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NotificationJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("push_notification_guid".equals(fieldName)) {
      instance.pushNotificationGuid = jsonParser.getValueAsString(null);
    } else if ("notification_text".equals(fieldName)) {
      instance.notificationText = jsonParser.getValueAsString(null);
    } else if ("notification_image".equals(fieldName)) {
      instance.notificationImage = jsonParser.getValueAsString(null);
    } else if ("deeplink".equals(fieldName)) {
      instance.deeplink = jsonParser.getValueAsString(null);
    } else if ("viewed".equals(fieldName)) {
      // The three flags read false for a JSON null or an unconvertible value; timestamp reads 0 in
      // the same cases.
      instance.viewed = jsonParser.getValueAsBoolean();
    } else if ("clicked".equals(fieldName)) {
      instance.clicked = jsonParser.getValueAsBoolean();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsBoolean();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(NotificationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd false writes just the fields, for a caller embedding them in an object it
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.pushNotificationGuid != null) {
      jsonGenerator.writeStringField("push_notification_guid", object.pushNotificationGuid);
    }
    if (object.notificationText != null) {
      jsonGenerator.writeStringField("notification_text", object.notificationText);
    }
    if (object.notificationImage != null) {
      jsonGenerator.writeStringField("notification_image", object.notificationImage);
    }
    if (object.deeplink != null) {
      jsonGenerator.writeStringField("deeplink", object.deeplink);
    }
    // Primitive fields are always written, so an absent flag parsed as false comes back out as an
    // explicit false.
    jsonGenerator.writeBooleanField("viewed", object.viewed);
    jsonGenerator.writeBooleanField("clicked", object.clicked);
    jsonGenerator.writeBooleanField("deleted", object.deleted);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
