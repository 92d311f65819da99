/*
 * Converts ElriTecApiResponse objects to and from JSON with LoganSquare over Jackson's streaming
 * parser and generator. parse walks the keys of one JSON object and passes each key to parseField.
 * parseField builds the clients list from a "result" array by running the ElriTecJsonModel mapper
 * on each element, and hands every other key to the base response mapper. serialize writes the
 * "result" array first, then lets that base mapper add its keys to the same object.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.ElriTecJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ElriTecApiResponse$$JsonObjectMapper extends JsonMapper<ElriTecApiResponse> {
  public static final JsonMapper<ElriTecJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_CLIENT_JSONMODEL_COACHCLIENTJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ElriTecJsonModel.class);
  /**
   * The type token keeps the generic argument, so the base response mapper is built for
   * ElriTecJsonModel and not a raw type.
   */
  public JsonMapper<BaseApiResponse<ElriTecJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ElriTecJsonModel>>() {});

  @Override
  public ElriTecApiResponse parse(JsonParser jsonParser) throws IOException {
    ElriTecApiResponse instance = new ElriTecApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken(); 
    }
    // Any other value, such as a JSON null or a number, makes parse return null; skipChildren
    // moves past it when it is an array or object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); 
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName(); 
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array value that parseField did not read; after a fully read
      // "result" array the parser sits on END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElriTecApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ElriTecJsonModel> collection1 = new ArrayList<ElriTecJsonModel>();
        // An element that is not an object, such as null, comes back from the element mapper as
        // null and is still added, so [null, {}] yields two entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ElriTecJsonModel mapped1 = VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_CLIENT_JSONMODEL_COACHCLIENTJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.clients = collection1;
      } else {
        instance.clients = null;
      }
    }  else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ElriTecApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject(); 
    }

    java.util.List<ElriTecJsonModel> lslocalclients = object.clients;
    if (lslocalclients != null) {
      // opens the "result" array and returns an iterator over the list
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<ElriTecJsonModel> it1 = lslocalclients.iterator();
      while(it1.hasNext()) {
        ElriTecJsonModel _item = it1.next();
        if (_item != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_COACH_CLIENT_JSONMODEL_COACHCLIENTJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false stops the base mapper from opening or closing its own object, so its keys
    // follow "result" inside the braces written here or by the caller.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
