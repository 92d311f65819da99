/*
 * Reads and writes AchievementDefinitionApiResponse as one JSON object. parse loops over the keys.
 * parseField turns a "result" array into a list through the element mapper and passes every other
 * key to the mapper for BaseApiResponse. serialize writes "result" first and then lets that base
 * mapper add its keys inside the same braces. Both mappers work on the same instance, so base
 * fields land on the response object itself.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for AchievementDefinitionApiResponse: owns "result", passes the other keys to the base response mapper. */
public final class AchievementDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<AchievementDefinitionApiResponse> {
  /**
   * Static and resolved once when the class loads; it parses and writes each element of "result".
   */
  public static final JsonMapper<AchievementDefinitionJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACHIEVEMENTDEFINITION_JSONMODEL_ACHIEVEMENTDEFINITIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(AchievementDefinitionJsonModel.class);
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument at run time, so
   * LoganSquare can find the mapper for BaseApiResponse of this element type. Because it is an
   * instance field, each mapper object makes its own lookup.
   */
  public JsonMapper<BaseApiResponse<AchievementDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<AchievementDefinitionJsonModel>>() {
  });

  @Override
  public AchievementDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token check, so it is simply dropped when the input is not
    // an object.
    AchievementDefinitionApiResponse instance = new AchievementDefinitionApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array that parseField left unread, which keeps the loop on key
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AchievementDefinitionJsonModel> collection1 = new ArrayList<AchievementDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACHIEVEMENTDEFINITION_JSONMODEL_ACHIEVEMENTDEFINITIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.result = collection1;
      } else {
        // A null or scalar "result" leaves the list null.
        instance.result = null;
      }
    } else {
      // Keys this class does not declare go to the base mapper, which decides whether to read or
      // ignore them.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AchievementDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (AchievementDefinitionJsonModel item : object.result) {
        if (item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACHIEVEMENTDEFINITION_JSONMODEL_ACHIEVEMENTDEFINITIONJSONMODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the base keys inside this object's braces instead of opening a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
