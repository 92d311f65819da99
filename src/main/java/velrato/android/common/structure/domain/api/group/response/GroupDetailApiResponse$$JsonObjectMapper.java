/*
 * Converts between JSON and GroupDetailApiResponse, where "result" holds a single group object
 * rather than an array. parse loops over the object's keys and hands each to parseField.
 * parseField reads "result" with the shared GroupJsonModel mapper and passes every other key to
 * the base response mapper. serialize writes "result" when a group is set, then has the base
 * mapper append its keys to the same object.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;

import java.io.IOException;

public final class GroupDetailApiResponse$$JsonObjectMapper extends JsonMapper<GroupDetailApiResponse> {
  /**
   * Shared across instances; reads and writes the one group held under "result".
   */
  public static final JsonMapper<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_GROUP_JSONMODEL_GROUPJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel.class);

  /**
   * The ParameterizedType subclass keeps the generic argument, so the base mapper matches
   * BaseApiResponse of GroupJsonModel.
   */
  public JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel>>() {});

  @Override
  public GroupDetailApiResponse parse(JsonParser jsonParser) throws IOException {
    GroupDetailApiResponse instance = new GroupDetailApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A response that is not a JSON object, such as a JSON null, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the remainder of any object or array value that parseField left unread, so the next
      // iteration lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupDetailApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // The parser is already on the value token, so the group mapper starts from it; whatever it
      // returns, including null, replaces group.
      instance.group = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_GROUP_JSONMODEL_GROUPJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GroupDetailApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null group leaves "result" out entirely rather than writing a JSON null.
    if (object.group != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_GROUP_JSONMODEL_GROUPJSONMODEL__JSONOBJECTMAPPER.serialize(object.group, jsonGenerator, true);
    }
    // Passing false keeps the base keys inside this object, after "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
