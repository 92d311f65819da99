/*
 * Reads and writes UserCurrentApiResponse as one JSON object, using LoganSquare over a Jackson
 * streaming parser and generator. The "result" key holds a nested user object, which the shared
 * UserJsonModel mapper handles. Every other key is passed to the BaseApiResponse mapper, so the
 * parent's fields and this class's field sit side by side in the same object. Parsing walks the
 * keys one at a time through parseField. Serializing writes result first, then lets the parent add
 * its fields inside the same braces.
 */
package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.io.IOException;

public final class UserCurrentApiResponse$$JsonObjectMapper extends JsonMapper<UserCurrentApiResponse> {
  public static final JsonMapper<UserJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserJsonModel.class);
  /**
   * Unlike the static user mapper, this is created per mapper instance; it fills and writes the
   * fields the response inherits.
   */
  public JsonMapper<BaseApiResponse<UserJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserJsonModel>>() {});

  @Override
  public UserCurrentApiResponse parse(JsonParser jsonParser) throws IOException {
    UserCurrentApiResponse instance = new UserCurrentApiResponse();
    // A fresh parser has no current token yet, so one step puts it on the opening brace; when an
    // enclosing mapper calls this, the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as an array or JSON null, is skipped whole and the
      // result is null, so a root of [] parses to null instead of failing.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any object or array that parseField left unread, such as a value under a key
      // the parent does not handle; after a fully read nested value the parser sits on its closing
      // token, and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserCurrentApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.user = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserCurrentApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.user != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERJSONMODEL__JSONOBJECTMAPPER.serialize(object.user, jsonGenerator, true);
    }

    // Passing false keeps the parent from opening its own object, so its fields land inside the
    // braces opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
