/*
 * Maps the food-instance API response between JSON and objects. parse loops over the top-level
 * keys, and parseField turns the "result" array into FoodInstanceJsonModel items through the
 * element mapper while forwarding every other key to the base-response mapper. serialize mirrors
 * this: the "result" array first, then the base mapper's keys within the same object.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class FoodInstanceApiResponseJsonModel$$JsonObjectMapper extends JsonMapper<FoodInstanceApiResponseJsonModel> {
  /**
   * Shared element mapper for each entry of the "result" array, resolved once when the class
   * loads.
   */
  public static final JsonMapper<FoodInstanceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODINSTANCE_JSONMODEL_FOODINSTANCEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodInstanceJsonModel.class);
  /**
   * Reads and writes the keys of the base response; ParameterizedType captures the generic
   * argument so the right mapper is found.
   */
  public JsonMapper<BaseApiResponse<FoodInstanceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<FoodInstanceJsonModel>>() {});

  @Override
  public FoodInstanceApiResponseJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodInstanceApiResponseJsonModel instance = new FoodInstanceApiResponseJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the input is not an object, for example JSON null, any nested value is skipped and null
    // comes back.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodInstanceApiResponseJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FoodInstanceJsonModel> collection1 = new ArrayList<FoodInstanceJsonModel>();
        // Each element is parsed in turn; a JSON null entry becomes a null item, so the list
        // length matches the array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          FoodInstanceJsonModel mapped1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODINSTANCE_JSONMODEL_FOODINSTANCEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.results = collection1;
      } else {
        // Non-array values leave results null rather than an empty list.
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FoodInstanceApiResponseJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<FoodInstanceJsonModel> lslist = object.results;
    if (lslist != null) {
      // starts the "result" array and returns an iterator over the list
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<FoodInstanceJsonModel> lslistIter = lslist.iterator();
      while (lslistIter.hasNext()) {
        FoodInstanceJsonModel lslistItem = lslistIter.next();
        // Null items are skipped, so a list holding one null and one model writes an array of one.
        if (lslistItem != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODINSTANCE_JSONMODEL_FOODINSTANCEJSONMODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false keeps the base mapper inside the object opened here rather than starting a
    // nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
