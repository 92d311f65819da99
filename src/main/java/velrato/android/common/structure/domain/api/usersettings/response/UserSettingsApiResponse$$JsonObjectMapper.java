/*
 * Reads and writes the JSON form of UserSettingsApiResponse with Jackson's streaming parser and
 * generator. parse walks the top-level object key by key and hands each key to parseField.
 * parseField fills the "result" payload itself and passes every other key to the mapper for the
 * BaseApiResponse parent type. serialize mirrors this: it writes "result" first, then lets the
 * parent mapper add its own fields inside the same object.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

import java.io.IOException;

public final class UserSettingsApiResponse$$JsonObjectMapper extends JsonMapper<UserSettingsApiResponse> {
  /**
   * Mapper for the payload model, shared by all instances and used both to read and to write the
   * "result" value.
   */
  public static final JsonMapper<UserSettingsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERSETTINGS_JSONMODEL_USERSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserSettingsJsonModel.class);
  /**
   * Built from a ParameterizedType so the parent mapper knows the generic argument
   * UserSettingsJsonModel; it handles every key this class does not declare itself.
   */
  public JsonMapper<BaseApiResponse<UserSettingsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserSettingsJsonModel>>() {});

  @Override
  public UserSettingsApiResponse parse(JsonParser jsonParser) throws IOException {
    UserSettingsApiResponse instance = new UserSettingsApiResponse();
    // A parser that has not been read yet has no current token, so it is advanced once onto the
    // first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, such as an array, is skipped whole and yields null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any part of a nested array or object that parseField left unread, so the next
      // nextToken lands on the following key and the loop stays aligned.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserSettingsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.result = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERSETTINGS_JSONMODEL_USERSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserSettingsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null result is left out of the output entirely instead of being written as JSON null.
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERSETTINGS_JSONMODEL_USERSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }

    // Passing false makes the parent write its fields without its own braces, so they land inside
    // the object opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
