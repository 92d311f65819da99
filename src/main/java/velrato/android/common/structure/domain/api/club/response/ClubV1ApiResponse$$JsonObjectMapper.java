/*
 * Converts JSON to and from ClubV1ApiResponse with Jackson streaming. parse checks that the input
 * is an object, then feeds each field to parseField. parseField reads the "result" array into
 * clubs through the ClubV1JsonModel mapper and sends every other key to the BaseApiResponse parent
 * mapper. serialize writes clubs under "result" and then calls the parent mapper with false, so
 * inherited fields end up in the same JSON object after the list.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClubV1ApiResponse$$JsonObjectMapper extends JsonMapper<ClubV1ApiResponse> {
  public static final JsonMapper<ClubV1JsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubV1JsonModel.class);
  /**
   * Looked up through an anonymous ParameterizedType so the generic argument ClubV1JsonModel is
   * kept. It covers the fields declared on BaseApiResponse.
   */
  public JsonMapper<BaseApiResponse<ClubV1JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubV1JsonModel>>(){});

  @Override
  public ClubV1ApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubV1ApiResponse instance = new ClubV1ApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object start token causes the value to be skipped and null to be returned, not an
    // instance with empty fields.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested content the field handler left unread, so the next nextToken reaches the
      // following field name or the closing END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubV1ApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only a JSON array produces a list. "result": [] gives an empty list, and null or any other
      // value sets clubs to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubV1JsonModel> collection1 = new ArrayList<ClubV1JsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubV1JsonModel item1;
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.clubs = collection1;
      } else {
        instance.clubs = null;
      }
    } else {
      // Keys this class does not declare are delegated so that inherited fields are still filled.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubV1ApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubV1JsonModel> collection1 = object.clubs;
    if (collection1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator iterator1 = collection1.iterator();
      while (iterator1.hasNext()) {
        ClubV1JsonModel object1 = (ClubV1JsonModel) iterator1.next();
        // Null list entries are left out, so a list such as [a, null, b] is written as a
        // two-element array.
        if (object1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Inherited fields are written after "result"; false keeps the parent from opening or closing
    // an object of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
