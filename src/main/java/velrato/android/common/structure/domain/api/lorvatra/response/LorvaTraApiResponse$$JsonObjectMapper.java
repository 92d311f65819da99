/*
 * Reads and writes LorvaTraApiResponse as one JSON object by splitting the work between two
 * mappers. The "result" array is handled here element by element with the LorvaTraJsonModel
 * mapper, and every other key goes to the mapper for the BaseApiResponse parent. serialize writes
 * the result array first, then lets the parent mapper add its own fields inside the same object.
 */
package velrato.android.common.structure.domain.api.lorvatra.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LorvaTraApiResponse$$JsonObjectMapper extends JsonMapper<LorvaTraApiResponse> {
  /**
   * Looked up once and shared by all instances; every array element passes through it in both
   * directions.
   */
  public static final JsonMapper<velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_LORVATRA_JSONMODEL_FOODPLANJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel.class);

  /**
   * Built for the parent type with its type argument, so the parent's fields are parsed and
   * written by that type's own mapper.
   */
  public JsonMapper<velrato.android.common.structure.data.api.response.BaseApiResponse<LorvaTraJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new com.bluelinelabs.logansquare.ParameterizedType<velrato.android.common.structure.data.api.response.BaseApiResponse<LorvaTraJsonModel>>() {}); 

  @Override
  public LorvaTraApiResponse parse(JsonParser jsonParser) throws IOException {
    LorvaTraApiResponse instance = new LorvaTraApiResponse();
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
  public void parseField(LorvaTraApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A value that is not an array sets results to null; if it is an object, the skipChildren
      // call in parse skips it afterwards.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LorvaTraJsonModel> collection1 = new ArrayList<LorvaTraJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element parses to null and is still added, so [null, {...}] yields a list
          // of two.
          LorvaTraJsonModel item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_LORVATRA_JSONMODEL_FOODPLANJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.results = collection1;
      } else {
        instance.results = null;
      }
    } else {
      // Every key other than result, known or not, is handed to the parent mapper's parseField.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LorvaTraApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<LorvaTraJsonModel> lval1 = object.results;
    if (lval1 != null) {
       jsonGenerator.writeFieldName("result");
       jsonGenerator.writeStartArray();
       Iterator<LorvaTraJsonModel> iter1 = lval1.iterator();
       while (iter1.hasNext()) {
         LorvaTraJsonModel item1 = iter1.next();
         // Null elements are dropped on output, so that two-element list writes back as a
         // one-element array.
         if (item1 != null) {
           VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_LORVATRA_JSONMODEL_FOODPLANJSONMODEL__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
         }
       }
       jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent from opening or closing an object, so its fields are written
    // after result inside the braces written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
