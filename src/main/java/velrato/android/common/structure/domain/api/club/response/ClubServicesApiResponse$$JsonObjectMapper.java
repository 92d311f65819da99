/*
 * Converts JSON to and from ClubServicesApiResponse with Jackson streaming. parse loops over the
 * fields of one object and calls parseField, which reads the "result" array into the services list
 * one item at a time through the ClubServiceJsonModel mapper. serialize writes that list back
 * under the same key. No parent mapper is involved, so keys other than "result" are read past and
 * dropped, and serialize writes no other field.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClubServicesApiResponse$$JsonObjectMapper extends JsonMapper<ClubServicesApiResponse> {
  public static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);

  @Override
  public ClubServicesApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubServicesApiResponse instance = new ClubServicesApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object at the start is skipped as a whole and reported as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past whatever the field value still holds. This keeps the parser on field boundaries
      // even for ignored keys whose value is an object or an array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubServicesApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills the list. For example, "result": [] gives an empty list, while a null,
      // a string or an object sets services to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> collection1 = new ArrayList<ClubServiceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubServiceJsonModel item1;
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.services = collection1;
      } else {
        instance.services = null;
      }
    }
  }

  @Override
  public void serialize(ClubServicesApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubServiceJsonModel> collection1 = object.services;
    // A null list leaves the "result" key out entirely, while an empty list writes "result": [].
    if (collection1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator iterator1 = collection1.iterator();
      while (iterator1.hasNext()) {
        ClubServiceJsonModel object1 = (ClubServiceJsonModel) iterator1.next();
        // Null entries are skipped, so a list of three items with one null is written as an array
        // of two objects.
        if (object1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
