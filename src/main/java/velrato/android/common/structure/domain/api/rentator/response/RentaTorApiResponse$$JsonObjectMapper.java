/*
 * Reads and writes the list response. Its "result" array is turned element by element into
 * RentaTorJsonModel objects through the model mapper. Every other key goes to the mapper for
 * BaseApiResponse<RentaTorJsonModel>, which fills the inherited fields. serialize writes "result"
 * first and then has that parent mapper add its own keys inside the same object.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class RentaTorApiResponse$$JsonObjectMapper extends JsonMapper<RentaTorApiResponse> {
  public static final JsonMapper<RentaTorJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(RentaTorJsonModel.class);
  /**
   * Found through a ParameterizedType, so it is the mapper for BaseApiResponse with
   * RentaTorJsonModel as its type argument. It is held per instance, unlike the static model
   * mapper.
   */
  public JsonMapper<BaseApiResponse<RentaTorJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<RentaTorJsonModel>>() {});

  @Override
  public RentaTorApiResponse parse(JsonParser parser) throws IOException {
    RentaTorApiResponse instance = new RentaTorApiResponse();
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
  public void parseField(RentaTorApiResponse instance, String fieldName, JsonParser parser) throws IOException {
    if ("result".equals(fieldName)) {
      // A non-array "result", such as JSON null, leaves results null, so getModels then returns
      // null rather than an empty list.
      if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.results = null;
        return;
      }
      List<RentaTorJsonModel> collection1 = new ArrayList<RentaTorJsonModel>();
      while (parser.nextToken() != JsonToken.END_ARRAY) {
        // An element that is not an object parses to null and is kept, so results can contain
        // nulls.
        RentaTorJsonModel item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER.parse(parser);
        
        collection1.add(item1);
      }
      instance.results = collection1;
    } else {
      // Keys other than "result" are not dropped here; the parent mapper decides what happens to
      // them.
      parentObjectMapper.parseField(instance, fieldName, parser);
    }
  }

  @Override
  public void serialize(RentaTorApiResponse object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<RentaTorJsonModel> lparent = object.results;
    if (lparent != null) {
      // A null results list writes no "result" key, and null elements inside it are skipped.
      generator.writeFieldName("result");
      generator.writeStartArray();
      Iterator lobject1 = lparent.iterator();
      while (lobject1.hasNext()) {
        RentaTorJsonModel obj1 = (RentaTorJsonModel) lobject1.next();
        if (obj1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_RENTATOR_JSONMODEL_SOCIALUPDATEJSONMODEL__JSONOBJECTMAPPER.serialize(obj1, generator, true);
        }
      }
      generator.writeEndArray();
    }
    
    // Passing false stops the parent from opening a second object, so its keys sit next to
    // "result" in the object opened above.
    parentObjectMapper.serialize(object, generator, false);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
