/*
 * Serializes and deserializes ScheduleEventApiResponse with LoganSquare. parse moves through the
 * outer object one field at a time. Its parseField turns a "result" array into scheduleEvents and
 * sends all other field names to the BaseApiResponse mapper. serialize writes the events array,
 * then delegates to the base mapper with false, so both parts share one JSON object.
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
import java.util.ArrayList;
import java.util.List;

public final class ScheduleEventApiResponse$$JsonObjectMapper extends JsonMapper<ScheduleEventApiResponse> {
  /**
   * A single static mapper parses and writes each schedule event element.
   */
  public static final JsonMapper<ScheduleEventJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEEVENTJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ScheduleEventJsonModel.class);
  public JsonMapper<BaseApiResponse<ScheduleEventJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ScheduleEventJsonModel>>() {
  });

  @Override
  public ScheduleEventApiResponse parse(JsonParser jsonParser) throws IOException {
    ScheduleEventApiResponse instance = new ScheduleEventApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Input whose top-level value is not an object, such as an array, gives null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      // Each call sees the parser on the value token, because the field name was read and the
      // parser advanced one step just above.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ScheduleEventApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ScheduleEventJsonModel> list = new ArrayList<ScheduleEventJsonModel>();
        // Each element is parsed in turn until END_ARRAY, so a two-item array yields a list of
        // size two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ScheduleEventJsonModel listItem;

          listItem = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEEVENTJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(listItem);
        }
        instance.scheduleEvents = list;
      } else {
        // A non-array value, including null, leaves scheduleEvents null.
        instance.scheduleEvents = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ScheduleEventApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ScheduleEventJsonModel> list = object.scheduleEvents;
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (ScheduleEventJsonModel scheduleEventsElement : list) {
        // Null events are omitted from the output array.
        if (scheduleEventsElement != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEEVENTJSONMODEL__JSONOBJECTMAPPER.serialize(scheduleEventsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Base fields follow the array inside the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
