/*
 * Reads and writes the food-definition API response with Jackson's streaming parser and generator.
 * parse walks the top-level keys and hands each to parseField, which builds the list from the
 * "result" array and forwards every other key to the base-response mapper. serialize writes
 * "result" first, then lets the base mapper add its own keys, so both mappers share one JSON
 * object in each direction.
 */
package velrato.android.common.structure.domain.api.fooddefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class FoodDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<FoodDefinitionApiResponse> {
  /**
   * Element mapper, looked up once when the class loads and shared by parseField and serialize for
   * every item of the "result" array.
   */
  public static final JsonMapper<FoodDefinitionJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODDEFINITION_JSONMODEL_FOODDEFINITIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodDefinitionJsonModel.class);
  /**
   * Handles every key other than "result"; the anonymous ParameterizedType subclass keeps the
   * generic argument so the lookup finds the base-response mapper for food definitions.
   */
  public JsonMapper<BaseApiResponse<FoodDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<FoodDefinitionJsonModel>>() {});

  @Override
  public FoodDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    FoodDefinitionApiResponse instance = new FoodDefinitionApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null or an array, gives null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on an unread nested object or array, such as an unknown
      // key's value, this skips to its end so the next step lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FoodDefinitionJsonModel> collection1 = new ArrayList<FoodDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          FoodDefinitionJsonModel mapped1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODDEFINITION_JSONMODEL_FOODDEFINITIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          // The element mapper returns null for non-object entries, so [null, {...}] gives a list
          // of two whose first item is null.
          collection1.add(mapped1);
        }
        instance.results = collection1;
      } else {
        // A "result" holding JSON null or any non-array clears the list instead of leaving an
        // empty one.
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FoodDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<FoodDefinitionJsonModel> lslist = object.results;
    if (lslist != null) {
      // starts the "result" array and returns an iterator over the list
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<FoodDefinitionJsonModel> lslistIter = lslist.iterator();
      while (lslistIter.hasNext()) {
        FoodDefinitionJsonModel lslistItem = lslistIter.next();
        // Null items are dropped, so that two-item list writes back as an array of one.
        if (lslistItem != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODDEFINITION_JSONMODEL_FOODDEFINITIONJSONMODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // false keeps the base mapper from opening or closing an object of its own, so its keys follow
    // "result" in the object opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
