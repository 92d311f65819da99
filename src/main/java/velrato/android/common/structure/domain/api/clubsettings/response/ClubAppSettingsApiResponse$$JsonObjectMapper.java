/*
 * Reads and writes ClubAppSettingsApiResponse JSON, where the key result holds an array of
 * ClubAppSettingsJsonModel objects and every other key belongs to the BaseApiResponse part. parse
 * uses the same object walk as the other mappers. parseField handles result itself and passes any
 * other key to the mapper for the parameterized base type. serialize writes the array first and
 * then lets that base mapper add its fields into the same open object.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubAppSettingsApiResponse$$JsonObjectMapper extends JsonMapper<ClubAppSettingsApiResponse> {
  /**
   * Element mapper, looked up once and shared by all instances, used for each array item in both
   * directions.
   */
  public static final JsonMapper<ClubAppSettingsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubAppSettingsJsonModel.class);
  /**
   * Mapper for the base type with its type argument filled in; it reads and writes the fields that
   * BaseApiResponse declares.
   */
  public JsonMapper<BaseApiResponse<ClubAppSettingsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubAppSettingsJsonModel>>(){});

  @Override
  public ClubAppSettingsApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsApiResponse instance = new ClubAppSettingsApiResponse();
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
  public void parseField(ClubAppSettingsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Each item is parsed by the element mapper, which returns null for a non-object element
      // such as JSON null, so [{...},null] gives a list of two with a null second entry. When this
      // loop ends the current token is END_ARRAY, so the skipChildren call in parse does nothing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ClubAppSettingsJsonModel> collection = new ArrayList<ClubAppSettingsJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubAppSettingsJsonModel item;
          item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.results = collection;
      } else {
        // A JSON null or any other non-array value for result sets results to null rather than to
        // an empty list.
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubAppSettingsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubAppSettingsJsonModel> results = object.results;
    if (results != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      // Null list entries are skipped, so a list parsed from [{...},null] writes back as a
      // one-element array.
      for (ClubAppSettingsJsonModel result : results) {
        if (result != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CLUBAPPSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(result, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the base fields inside the object opened above instead of nesting them
    // in a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
