/*
 * Reads and writes a club-goals response. The key "result" becomes a list of ClubGoalJsonModel,
 * built one element at a time by the goal mapper. Every other key is handed to the BaseApiResponse
 * mapper, so the shared response fields are filled too. serialize mirrors this: it writes the goal
 * array first, then has the base mapper add its fields inside the same object.
 */
package velrato.android.common.structure.domain.api.clubgoal.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubgoal.ClubGoalJsonModel;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for ClubGoalApiResponse: owns "result", passes the other keys to the base response mapper. */
public final class ClubGoalApiResponse$$JsonObjectMapper extends JsonMapper<ClubGoalApiResponse> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for every array
   * element.
   */
  public static final JsonMapper<ClubGoalJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBGOAL_CLUBGOALJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubGoalJsonModel.class);
  /**
   * A per-instance mapper for the parameterized base type. parseField and serialize delegate to
   * it, so fields declared on BaseApiResponse are handled without being listed here.
   */
  public JsonMapper<BaseApiResponse<ClubGoalJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubGoalJsonModel>>() {
  });

  @Override
  public ClubGoalApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubGoalApiResponse instance = new ClubGoalApiResponse();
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
  public void parseField(ClubGoalApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is not an array, a JSON null included, sets the list to null rather than
      // to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubGoalJsonModel> collection1 = new ArrayList<ClubGoalJsonModel>();
        // Each element is parsed with the parser on its first token, and a non-object element
        // comes back as null and is added as null. After an object element the parser sits on its
        // closing brace, so nextToken moves on to the next element or to the array end.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBGOAL_CLUBGOALJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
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
  public void serialize(ClubGoalApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      // Null entries are skipped on output. A list [a, null, b] is written as a two-element array.
      for (ClubGoalJsonModel item : object.result) {
        if (item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBGOAL_CLUBGOALJSONMODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the base mapper from opening or closing a second object, so its fields
    // sit beside "result" in the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
