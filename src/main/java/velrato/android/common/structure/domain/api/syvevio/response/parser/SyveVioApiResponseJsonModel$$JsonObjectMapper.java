/*
 * Maps the SyveVio list response. The "result" array is parsed element by element into meltaTo
 * with the static SyveVioJsonModel mapper, and every other key is delegated to the mapper for
 * BaseApiResponse<SyveVioJsonModel>. parse advances a fresh parser to the opening brace and
 * returns null for non-objects. It calls skipChildren after each field so unknown nested values
 * are passed over. serialize writes "result" first, then has the base mapper add its own fields to
 * the same object.
 */
package velrato.android.common.structure.domain.api.syvevio.response.parser;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.syvevio.jsonmodel.SyveVioJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SyveVioApiResponseJsonModel$$JsonObjectMapper extends JsonMapper<SyveVioApiResponseJsonModel> {
  public static final JsonMapper<SyveVioJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SYVEVIO_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(SyveVioJsonModel.class);
  /**
   * Looked up per mapper instance through a ParameterizedType so the base mapper knows its element
   * type.
   */
  public JsonMapper<BaseApiResponse<SyveVioJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<SyveVioJsonModel>>() {});
  @Override
  public SyveVioApiResponseJsonModel parse(JsonParser jsonParser) throws IOException {
    SyveVioApiResponseJsonModel instance = new SyveVioApiResponseJsonModel();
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
  public void parseField(SyveVioApiResponseJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Anything other than an array under "result", including JSON null, sets meltaTo to null,
      // not to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<SyveVioJsonModel> collection1 = new java.util.ArrayList<SyveVioJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as null, is parsed to null and still added. The
          // loop ends on the closing bracket, which the later skipChildren leaves alone.
          SyveVioJsonModel mapped1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SYVEVIO_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.meltaTo = collection1;
      } else {
        instance.meltaTo = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SyveVioApiResponseJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException  {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<SyveVioJsonModel> lvcontent = object.meltaTo;
    if (lvcontent != null) {
      // opens the "result" field and returns an iterator over the list
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<SyveVioJsonModel> iterator1 = lvcontent.iterator();
      while (iterator1.hasNext()) {
        SyveVioJsonModel object1 = iterator1.next();
        // Null entries are skipped, so [null, {"id":1}] read in is written back as a
        // single-element array.
        if (object1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SYVEVIO_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the base fields inside the object opened above instead of a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
