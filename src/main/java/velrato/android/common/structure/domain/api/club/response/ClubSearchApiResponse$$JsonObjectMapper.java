/*
 * Converts JSON objects to and from ClubSearchApiResponse with Jackson's streaming parser and
 * generator. parse walks the fields of one object and hands each to parseField, which reads the
 * "result" key as a single ClubV1JsonModel through that model's mapper and passes every other key
 * to the mapper for the BaseApiResponse parent. serialize writes "result" first and then lets the
 * parent mapper add its own fields into the same object.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.io.IOException;

public final class ClubSearchApiResponse$$JsonObjectMapper extends JsonMapper<ClubSearchApiResponse> {
  public static final JsonMapper<ClubV1JsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubV1JsonModel.class);
  /**
   * Built from an anonymous ParameterizedType subclass so the library can see the generic argument
   * ClubV1JsonModel. It handles every key this class does not map itself.
   */
  public JsonMapper<BaseApiResponse<ClubV1JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubV1JsonModel>>(){});

  @Override
  public ClubSearchApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubSearchApiResponse instance = new ClubSearchApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A stream that does not start with an object, such as a top-level array or a bare value, is
    // skipped as a whole and yields null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever part of the value parseField left unread, so the next nextToken lands on
      // the following field name. For a scalar value this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubSearchApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.result = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubSearchApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null result leaves the "result" key out of the output rather than writing a JSON null.
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.serialize(object.result, jsonGenerator, true);
    }
    // Passing false stops the parent from opening a second object, so its fields are written into
    // the object started above, after "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
