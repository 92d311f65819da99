/*
 * Maps ScheduleApiResponse to and from JSON via LoganSquare over Jackson streaming. parse checks
 * for an opening object and loops over its fields, calling parseField for each. That method reads
 * the "result" array into schedules and forwards all other names to the base-type mapper.
 * serialize emits "result" and then the base fields, with braces controlled by writeStartAndEnd.
 */
package velrato.android.virtuagym.structure.domain.api.schedule.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ScheduleApiResponse$$JsonObjectMapper extends JsonMapper<ScheduleApiResponse> {
  public static final JsonMapper<ScheduleJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ScheduleJsonModel.class);
  /**
   * Instance field, not static; it handles every field name except "result" and writes the fields
   * of BaseApiResponse.
   */
  public JsonMapper<BaseApiResponse<ScheduleJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ScheduleJsonModel>>() {
  });

  @Override
  public ScheduleApiResponse parse(JsonParser jsonParser) throws IOException {
    ScheduleApiResponse instance = new ScheduleApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null here, after skipping any array or object, leaves the parser just past the
      // rejected value.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any nested value the field handler did not read. After a parsed array, the
      // current token is END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ScheduleApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ScheduleJsonModel> list = new ArrayList<ScheduleJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ScheduleJsonModel listItem;

          listItem = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);

          list.add(listItem);
        }
        // The list is assigned only after the whole array is read, so a parse error leaves
        // schedules untouched.
        instance.schedules = list;
      } else {
        instance.schedules = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ScheduleApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ScheduleJsonModel> list = object.schedules;
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (ScheduleJsonModel scheduleElement : list) {
        // Null schedules are skipped, so the written array can be shorter than the list.
        if (scheduleElement != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_MODEL_SCHEDULE_SCHEDULEJSONMODEL__JSONOBJECTMAPPER.serialize(scheduleElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
