/*
 * Turns a JSON object into a SyveVioDefinitionApiResponse and back. parse walks the object's
 * fields and passes each one to parseField. parseField builds the list under "result" with the
 * shared element mapper and hands every other name to the base-response mapper. serialize mirrors
 * this: it writes the list first and then lets the base mapper add its fields into the same open
 * object.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.SyveVioDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads and writes SyveVioDefinitionApiResponse, handing any field it does not handle itself to
 * the mapper for the base response.
 */
public final class SyveVioDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<SyveVioDefinitionApiResponse> {
  /**
   * Element mapper, looked up once when the class loads and shared by parse and serialize for
   * every list entry.
   */
  public static final JsonMapper<velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.SyveVioDefinitionJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRICDEFINITION_JSONMODEL_BODYMETRICDEFINITIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.SyveVioDefinitionJsonModel.class);
  /**
   * The anonymous subclass keeps the full generic type, so the lookup finds the mapper for
   * BaseApiResponse of this element type.
   */
  public JsonMapper<BaseApiResponse<SyveVioDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<SyveVioDefinitionJsonModel>>() {});

  @Override
  public SyveVioDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
     {
      SyveVioDefinitionApiResponse instance = new SyveVioDefinitionApiResponse();
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      // A non-object value, such as an array or a string, gives null; skipChildren moves past a
      // whole array or object so the caller's parser stays in step.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // If parseField left the parser on the start of an object or array, this skips to its end;
        // after the result array is read the parser sits on END_ARRAY and this does nothing.
        jsonParser.skipChildren();
      }
      return instance;
    }
  }

  @Override
  public void parseField(SyveVioDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
     {
      if ("result".equals(fieldName)) {
        JsonToken jsonToken = jsonParser.getCurrentToken();
        // A null or any other non-array value under "result" sets the list to null rather than
        // keeping an earlier one.
        if (jsonToken == JsonToken.START_ARRAY) {
          ArrayList<SyveVioDefinitionJsonModel> collection1 = new ArrayList<SyveVioDefinitionJsonModel>();
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            // A non-object element comes back null and is still added, so [{...}, 5] yields a list
            // of size two with a null second entry.
            SyveVioDefinitionJsonModel instance1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRICDEFINITION_JSONMODEL_BODYMETRICDEFINITIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
            collection1.add(instance1);
          }
          instance.results = collection1;
        } else {
          instance.results = null;
        }
      } else {
        parentObjectMapper.parseField(instance, fieldName, jsonParser);
      }
    }
  }

  @Override
  public void serialize(SyveVioDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
     {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      java.util.List<SyveVioDefinitionJsonModel> lsitResult = object.results;
      if (lsitResult != null) {
        // writes the field name, opens the array and returns an iterator over the list
        jsonGenerator.writeFieldName("result");
        jsonGenerator.writeStartArray();
        Iterator<SyveVioDefinitionJsonModel> listResultIterator = lsitResult.iterator();
        while (listResultIterator.hasNext()) {
          SyveVioDefinitionJsonModel listResultElement = listResultIterator.next();
          // Null entries are skipped, so a list holding one model and one null is written as a
          // one-element array.
          if (listResultElement != null) {
            VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRICDEFINITION_JSONMODEL_BODYMETRICDEFINITIONJSONMODEL__JSONOBJECTMAPPER.serialize(listResultElement, jsonGenerator, true);
          }
        }
        jsonGenerator.writeEndArray();
      }
      // Runs even when the list is null, so the base fields are always written; passing false
      // keeps the base mapper from opening a second object.
      parentObjectMapper.serialize(object, jsonGenerator, false);
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
}
