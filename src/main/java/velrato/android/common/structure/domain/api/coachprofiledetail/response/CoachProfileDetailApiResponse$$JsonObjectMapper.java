/*
 * Converts JSON objects to and from CoachProfileDetailApiResponse using Jackson's streaming API.
 * parseField reads the "result" value into profile through the CoachProfileJsonModel mapper and
 * passes every other key to the BaseApiResponse<CoachProfileJsonModel> mapper. serialize writes
 * both parts into one JSON object.
 */
package velrato.android.common.structure.domain.api.coachprofiledetail.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.io.IOException;

public final class CoachProfileDetailApiResponse$$JsonObjectMapper extends JsonMapper<CoachProfileDetailApiResponse> {
  public static final JsonMapper<CoachProfileJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COACHPROFILE_JSONMODEL_COACHPROFILEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CoachProfileJsonModel.class);

  public JsonMapper<BaseApiResponse<CoachProfileJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CoachProfileJsonModel>>(){});

  @Override
  public CoachProfileDetailApiResponse parse(JsonParser jsonParser) throws IOException {
    CoachProfileDetailApiResponse instance = new CoachProfileDetailApiResponse();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // on the value stays put.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is stepped over whole and
    // yields null, not an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of an object or array that parseField left unread, so the next nextToken
      // lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CoachProfileDetailApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.profile = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COACHPROFILE_JSONMODEL_COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CoachProfileDetailApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.profile != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COACHPROFILE_JSONMODEL_COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.serialize(object.profile, jsonGenerator, true);
    }

    // Inherited fields are written with false so they join this object instead of opening a nested
    // one; only the caller's flag decides the braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
