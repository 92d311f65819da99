/*
 * Converts ActivityDefinitionApiResponse to and from JSON. parse loops over the object's keys.
 * parseField reads "timestamp" as a long, turns a "result" array into definitions through the item
 * mapper, and forwards every other key to the BaseApiResponse mapper. serialize writes timestamp,
 * then result, then the base keys inside the same object, so the output always carries a
 * timestamp.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps ActivityDefinitionApiResponse to and from JSON; fields other than "result" and "timestamp" go to
 * the base response mapper.
 */
public final class ActivityDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<ActivityDefinitionApiResponse> {
  /**
   * Static mapper shared by all calls for one element of "result".
   */
  public static final JsonMapper<velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel> ITEM_MAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel.class);
  /**
   * The type-token subclass keeps the generic argument so LoganSquare can resolve the base
   * response mapper. The keys it reads are stored on this same instance.
   */
  public JsonMapper<velrato.android.common.structure.data.api.response.BaseApiResponse<ActivityDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new com.bluelinelabs.logansquare.ParameterizedType<velrato.android.common.structure.data.api.response.BaseApiResponse<ActivityDefinitionJsonModel>>() {}); 

  @Override
  public ActivityDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    ActivityDefinitionApiResponse instance = new ActivityDefinitionApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Covers empty input and JSON null: both return null, and the instance made above is thrown
    // away.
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
  public void parseField(ActivityDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("timestamp".equals(fieldName)) {
      // getValueAsLong falls back to 0 for null or for text that is not a number. So "timestamp":
      // null and a missing key both leave 0, which is written back as "timestamp": 0.
      instance.timestamp = jsonParser.getValueAsLong();
    } else if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityDefinitionJsonModel> collection1 = new ArrayList<ActivityDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Whatever the item mapper returns, null included, goes into the list.
          ActivityDefinitionJsonModel item1 = ITEM_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.results = collection1;
      } else {
        // A non-array value sets results to null; an empty array gives an empty list.
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ActivityDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Always written, since a primitive long has no absent state.
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    List<ActivityDefinitionJsonModel> lval1 = object.results;
    if (lval1 != null) {
       jsonGenerator.writeFieldName("result");
       jsonGenerator.writeStartArray();
       Iterator<ActivityDefinitionJsonModel> iter1 = lval1.iterator();
       while (iter1.hasNext()) {
         ActivityDefinitionJsonModel item1 = iter1.next();
         if (item1 != null) {
           ITEM_MAPPER.serialize(item1, jsonGenerator, true);
         }
       }
       jsonGenerator.writeEndArray();
    }
    // false makes the base keys share this object's braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
