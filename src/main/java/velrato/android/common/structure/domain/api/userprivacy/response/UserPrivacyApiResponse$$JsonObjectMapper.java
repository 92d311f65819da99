/*
 * Reads and writes UserPrivacyApiResponse as a single JSON object. The user_privacy_settings key
 * holds a nested object handled by the UserPrivacyJsonModel mapper, and every other key belongs to
 * BaseApiResponse. The parse loop hands each key to parseField, which either builds the nested
 * settings or delegates to the parent mapper. serialize writes the settings first, then has the
 * parent write its fields into the same object.
 */
package velrato.android.common.structure.domain.api.userprivacy.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;

import java.io.IOException;

public final class UserPrivacyApiResponse$$JsonObjectMapper extends JsonMapper<UserPrivacyApiResponse> {
  public static final JsonMapper<UserPrivacyJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERPRIVACY_JSONMODEL_USERPRIVACYJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserPrivacyJsonModel.class);
  /**
   * As an instance field, each mapper of this type gets its own parent mapper for the inherited
   * fields.
   */
  public JsonMapper<BaseApiResponse<UserPrivacyJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserPrivacyJsonModel>>() {});

  @Override
  public UserPrivacyApiResponse parse(JsonParser jsonParser) throws IOException {
    UserPrivacyApiResponse instance = new UserPrivacyApiResponse();
    // Steps onto the first token only when the parser has not started yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything but an object, such as JSON null or an array, is skipped and gives a null
      // response.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value the parent left unread, keeping the loop on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserPrivacyApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("user_privacy_settings".equals(fieldName)) {
      // A JSON null value makes the nested mapper return null, so privacySettings is set to null.
      instance.privacySettings = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERPRIVACY_JSONMODEL_USERPRIVACYJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserPrivacyApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null settings omit the key rather than writing JSON null, and parsing the output gives null
    // again.
    if (object.privacySettings != null) {
      jsonGenerator.writeFieldName("user_privacy_settings");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERPRIVACY_JSONMODEL_USERPRIVACYJSONMODEL__JSONOBJECTMAPPER.serialize(object.privacySettings, jsonGenerator, true);
    }

    // Passing false keeps the parent from opening a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
