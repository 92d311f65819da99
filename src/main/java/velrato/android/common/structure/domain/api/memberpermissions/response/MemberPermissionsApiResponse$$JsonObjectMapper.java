/*
 * Converts between JSON and MemberPermissionsApiResponse, where "result" holds one permissions
 * object. parse walks the top-level keys, giving "result" to the MemberPermissionsJsonModel mapper
 * and every other key to the mapper for BaseApiResponse of that model. serialize writes "result"
 * only when permissions is set. It then lets the base mapper append its keys to the same open
 * object before closing it.
 */
package velrato.android.common.structure.domain.api.memberpermissions.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;

import java.io.IOException;

public final class MemberPermissionsApiResponse$$JsonObjectMapper extends JsonMapper<MemberPermissionsApiResponse> {
  /**
   * Shared by all instances; handles the object under "result" in both directions.
   */
  public static final JsonMapper<velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_MEMBERPERMISSIONS_JSONMODEL_MEMBERPERMISSIONSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel.class);

  /**
   * The anonymous ParameterizedType subclass preserves the generic argument, so the lookup targets
   * the parameterized base type.
   */
  public JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel>>() {});

  @Override
  public MemberPermissionsApiResponse parse(JsonParser jsonParser) throws IOException {
    MemberPermissionsApiResponse instance = new MemberPermissionsApiResponse();
    // Advances a parser that has not yet read anything; one already on the object start stays
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object top level is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips what remains of an object or array value that parseField did not consume, keeping
      // the loop aligned on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MemberPermissionsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // The nested mapper starts from the value token the loop moved to, and its result replaces
      // permissions.
      instance.permissions = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_MEMBERPERMISSIONS_JSONMODEL_MEMBERPERMISSIONSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(MemberPermissionsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.permissions != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_MEMBERPERMISSIONS_JSONMODEL_MEMBERPERMISSIONSJSONMODEL__JSONOBJECTMAPPER.serialize(object.permissions, jsonGenerator, true);
    }
    // Passing false stops the base mapper from opening or closing an object, so its keys land in
    // this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
