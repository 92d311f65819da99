/*
 * Maps CoachProfileApiResponse to and from JSON, where the result key carries an array of
 * CoachProfileJsonModel objects and all other keys are BaseApiResponse fields. parse steps through
 * one object and routes each key through parseField. parseField fills results itself and delegates
 * the rest to the base-type mapper. serialize emits result before asking that mapper for its
 * fields inside the same object.
 */
package velrato.android.common.structure.domain.api.coachprofile.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CoachProfileApiResponse$$JsonObjectMapper extends JsonMapper<CoachProfileApiResponse> {
  /**
   * Static element mapper, shared by every instance of this mapper, used for each entry of the
   * result array.
   */
  public static final JsonMapper<CoachProfileJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COACHPROFILE_JSONMODEL_COACHPROFILEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CoachProfileJsonModel.class);
  /**
   * Base-type mapper resolved with CoachProfileJsonModel as its type argument, so it handles the
   * keys BaseApiResponse declares.
   */
  public JsonMapper<BaseApiResponse<CoachProfileJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CoachProfileJsonModel>>(){});

  @Override
  public CoachProfileApiResponse parse(JsonParser jsonParser) throws IOException {
    CoachProfileApiResponse instance = new CoachProfileApiResponse();
    // Moves a fresh parser onto its first token; a value that is not an object is then skipped and
    // null is returned.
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
  public void parseField(CoachProfileApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Entries are read one by one until END_ARRAY. A non-object entry such as null comes back
      // from the element mapper as null and is still added. An empty array [] yields an empty
      // list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CoachProfileJsonModel> collection = new ArrayList<CoachProfileJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CoachProfileJsonModel item;
          item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COACHPROFILE_JSONMODEL_COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.results = collection;
      } else {
        // Any other token for result, JSON null included, leaves results null.
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CoachProfileApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CoachProfileJsonModel> results = object.results;
    // A null list omits the result key entirely, and null entries inside a list are dropped from
    // the written array.
    if (results != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (CoachProfileJsonModel result : results) {
        if (result != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_COACHPROFILE_JSONMODEL_COACHPROFILEJSONMODEL__JSONOBJECTMAPPER.serialize(result, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Called with false so the base fields land inside the object this method opened, not in a
    // nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
