/*
 * Maps a UserProfileApiResponse to and from JSON by splitting the work between two other mappers.
 * The "result" key is read and written as a nested profile object through the profile mapper.
 * Every other key goes to the mapper for BaseApiResponse<UserProfileJsonModel>, so the inherited
 * fields share the same JSON object as result.
 */
package velrato.android.common.structure.domain.api.userprofile.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

import java.io.IOException;

public final class UserProfileApiResponse$$JsonObjectMapper extends JsonMapper<UserProfileApiResponse> {
  /**
   * Looked up once when the class loads and shared by all instances, so parseField and serialize
   * do no lookup per call.
   */
  public static final JsonMapper<UserProfileJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERPROFILE_JSONMODEL_USERPROFILEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserProfileJsonModel.class);

  /**
   * Handles the fields declared in BaseApiResponse; the ParameterizedType subclass keeps the
   * UserProfileJsonModel type argument, which plain class literals would lose.
   */
  public JsonMapper<BaseApiResponse<UserProfileJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserProfileJsonModel>>() {
  });

  @Override
  public UserProfileApiResponse parse(JsonParser jsonParser) throws IOException {
    UserProfileApiResponse instance = new UserProfileApiResponse();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserProfileApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The profile mapper starts on the current START_OBJECT token; a JSON null or any other
    // non-object here leaves result null.
    if ("result".equals(fieldName)) {
      instance.result = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERPROFILE_JSONMODEL_USERPROFILEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      // Keys other than result, whether known to the base response or not, are passed on, and the
      // parent mapper decides what to keep.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserProfileApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null result leaves out the key entirely instead of writing "result":null.
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERPROFILE_JSONMODEL_USERPROFILEJSONMODEL__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }

    // The parent is told not to open or close an object, so its fields land after result in the
    // same object this method opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
