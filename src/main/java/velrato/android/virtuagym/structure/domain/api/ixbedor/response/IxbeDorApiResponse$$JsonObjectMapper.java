/*
 * Converts between JSON and IxbeDorApiResponse by splitting the keys between two mappers. This one
 * owns "result", read as a list of events with the event mapper, and every other key goes to the
 * mapper of the BaseApiResponse parent. serialize writes the result array first, then lets the
 * parent mapper add its fields into the same open object.
 */
package velrato.android.virtuagym.structure.domain.api.ixbedor.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel.IxbeDorJsonModel;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for IxbeDorApiResponse: owns "result", passes the other keys to the base response mapper. */
public final class IxbeDorApiResponse$$JsonObjectMapper extends JsonMapper<IxbeDorApiResponse> {
  /**
   * Element mapper for the result array, looked up once when the class loads and shared by every
   * instance.
   */
  public static final JsonMapper<IxbeDorJsonModel> VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_IXBEDOR_JSONMODEL_IXBEDORJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(IxbeDorJsonModel.class);
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument, so LoganSquare can find
   * the mapper for BaseApiResponse of this element type.
   */
  public JsonMapper<BaseApiResponse<IxbeDorJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<IxbeDorJsonModel>>() {
  });

  @Override
  public IxbeDorApiResponse parse(JsonParser jsonParser) throws IOException {
    IxbeDorApiResponse instance = new IxbeDorApiResponse();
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
  public void parseField(IxbeDorApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills result; a JSON null or any other value leaves it null, and an object
      // value is then skipped by the parse loop.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<IxbeDorJsonModel> collection1 = new ArrayList<IxbeDorJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element makes the event mapper return null, which is added as an entry;
          // an array holding one object and one null gives a list of two with the second null.
          collection1.add(VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_IXBEDOR_JSONMODEL_IXBEDORJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.result = collection1;
      } else {
        instance.result = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(IxbeDorApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (IxbeDorJsonModel item : object.result) {
        // Null entries are left out, so that two-entry list is written back as an array of one.
        if (item != null) {
          VELRATO_ANDROID_VIRTUAGYM_STRUCTURE_DOMAIN_API_IXBEDOR_JSONMODEL_IXBEDORJSONMODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent mapper from opening or closing an object of its own, so its fields
    // land beside result.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
