/*
 * Converts UserCompactApiResponse to and from JSON, where the "result" key holds an array of
 * compact user objects and the remaining keys belong to BaseApiResponse. Each array element is
 * read and written through the shared UserCompactJsonModel mapper. The parent mapper handles the
 * inherited fields in the same object. Parsing calls parseField once per key. Serialization writes
 * the array, then the parent's fields, without a second pair of braces.
 */
package velrato.android.common.structure.domain.api.usercompact.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserCompactApiResponse$$JsonObjectMapper extends JsonMapper<UserCompactApiResponse> {
  public static final JsonMapper<UserCompactJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERCOMPACT_JSONMODEL_USERCOMPACTJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserCompactJsonModel.class);
  /**
   * Created per instance, it handles every key other than result.
   */
  public JsonMapper<BaseApiResponse<UserCompactJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserCompactJsonModel>>() {});

  @Override
  public UserCompactApiResponse parse(JsonParser jsonParser) throws IOException {
    UserCompactApiResponse instance = new UserCompactApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the result array is read the parser sits on its closing bracket, so this only skips
      // values the parent left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserCompactApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills the list; JSON null, an object or a scalar under result sets users to
      // null, and an object value is then skipped by the loop in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UserCompactJsonModel> collection1 = new ArrayList<UserCompactJsonModel>();
        // Each nextToken moves onto the next element's first token, and the element mapper
        // consumes up to that element's end, so [{...}, null] gives two entries and [] gives an
        // empty list rather than null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UserCompactJsonModel item1;

          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERCOMPACT_JSONMODEL_USERCOMPACTJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);

          // Null elements are kept, so the list size matches the JSON array.
          collection1.add(item1);
        }
        instance.users = collection1;
      } else {
        instance.users = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserCompactApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<UserCompactJsonModel> lusers = object.users;
    // A null list writes no result key, while an empty list writes result as [].
    if (lusers != null) {
      // writes the field name, opens the array and returns an iterator over the list
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator<UserCompactJsonModel> iterator = lusers.iterator();
      while (iterator.hasNext()) {
        UserCompactJsonModel next = iterator.next();
        // Null entries are dropped on write, so [a, null] goes out as [a] and the sizes differ
        // after a round trip.
        if (next != null) VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USERCOMPACT_JSONMODEL_USERCOMPACTJSONMODEL__JSONOBJECTMAPPER.serialize(next, jsonGenerator, true);
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent append its fields inside the object opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
