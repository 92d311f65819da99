/*
 * Reads and writes ScheduleEventDetailApiResponse, whose "result" is one schedule event object
 * rather than an array. parse loops over the outer object's fields and passes each to parseField.
 * That method gives "result" to the event mapper and all other names to the BaseApiResponse
 * mapper. serialize writes the event, if present, then the base fields in the same object.
 */
package velrato.android.virtuagym.structure.domain.api.schedule.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel;

import java.io.IOException;

public final class ScheduleEventDetailApiResponse$$JsonObjectMapper extends JsonMapper<ScheduleEventDetailApiResponse> {
  public static final JsonMapper<ScheduleEventJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEEVENTJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ScheduleEventJsonModel.class);
  public JsonMapper<BaseApiResponse<ScheduleEventJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ScheduleEventJsonModel>>() {
  });

  @Override
  public ScheduleEventDetailApiResponse parse(JsonParser jsonParser) throws IOException {
    ScheduleEventDetailApiResponse instance = new ScheduleEventDetailApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value, such as JSON null, returns null after skipping any nested
    // content.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any part of the value that the field handler left unread before the next field name
      // is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ScheduleEventDetailApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // The value's token type is not checked here; whatever the event mapper returns, including
      // null, is stored.
      instance.scheduleEvent = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEEVENTJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ScheduleEventDetailApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null event leaves out the "result" key altogether.
    if (object.scheduleEvent != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEEVENTJSONMODEL__JSONOBJECTMAPPER.serialize(object.scheduleEvent, jsonGenerator, true);
    }

    // Passing false writes the base fields into the object already open.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
