/*
 * Reads and writes NotificationApiResponse as JSON through LoganSquare, using a Jackson streaming
 * parser and generator. parse walks the object's fields and hands each one to parseField.
 * parseField handles "result" itself and passes every other name to the BaseApiResponse mapper, so
 * base fields land on the same instance. serialize writes "result" first and then lets the base
 * mapper add its fields.
 */
package velrato.android.virtuagym.structure.domain.api.notification.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NotificationApiResponse$$JsonObjectMapper extends JsonMapper<NotificationApiResponse> {
  public static final JsonMapper<NotificationJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_NOTIFICATION_JSONMODEL_NOTIFICATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(NotificationJsonModel.class);
  public JsonMapper<BaseApiResponse<NotificationJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<NotificationJsonModel>>() {
  });

  @Override
  public NotificationApiResponse parse(JsonParser jsonParser) throws IOException {
    NotificationApiResponse instance = new NotificationApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, such as JSON null or an array, yields null.
    // skipChildren first moves past an array or object so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the next nextToken lands
      // on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NotificationApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills the list; any other value, for example "result": null, sets
      // notifications to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NotificationJsonModel> list = new ArrayList<NotificationJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NotificationJsonModel listItem;

          listItem = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_NOTIFICATION_JSONMODEL_NOTIFICATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(listItem);
        }
        instance.notifications = list;
      } else {
        instance.notifications = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(NotificationApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<NotificationJsonModel> list = object.notifications;
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (NotificationJsonModel notificationsElement : list) {
        // Null entries are dropped, so a list [a, null, b] is written as two elements.
        if (notificationsElement != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_NOTIFICATION_JSONMODEL_NOTIFICATIONJSONMODEL__JSONOBJECTMAPPER.serialize(notificationsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Passing false keeps the base fields inside the object opened above rather than nesting a new
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
