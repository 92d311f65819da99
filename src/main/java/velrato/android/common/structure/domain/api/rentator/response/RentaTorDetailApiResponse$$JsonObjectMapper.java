/*
 * Reads and writes the single-item response, where "result" holds one object that the model mapper
 * parses straight into update. Other keys are handed to the BaseApiResponse mapper, and serialize
 * writes "result" before the parent's keys inside one object.
 */
package velrato.android.common.structure.domain.api.rentator.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;

import java.io.IOException;

public final class RentaTorDetailApiResponse$$JsonObjectMapper extends JsonMapper<RentaTorDetailApiResponse> {
  public static final JsonMapper<RentaTorJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(RentaTorJsonModel.class);
  public JsonMapper<BaseApiResponse<RentaTorJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<RentaTorJsonModel>>() {});

  @Override
  public RentaTorDetailApiResponse parse(JsonParser parser) throws IOException {
    RentaTorDetailApiResponse instance = new RentaTorDetailApiResponse();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RentaTorDetailApiResponse instance, String fieldName, JsonParser parser) throws IOException {
    if ("result".equals(fieldName)) {
      // The parser is already on the value's first token, so the model mapper parses it in place.
      // A non-object value such as JSON null gives a null update.
      instance.update = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER.parse(parser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, parser);
    }
  }

  @Override
  public void serialize(RentaTorDetailApiResponse object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // A null update writes no "result" key. Otherwise the model is written as a complete nested
    // object, so true is passed to open and close it.
    if (object.update != null) {
      generator.writeFieldName("result");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER.serialize(object.update, generator, true);
    }
    // Adds the inherited keys to the same object without opening another one.
    parentObjectMapper.serialize(object, generator, false);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
