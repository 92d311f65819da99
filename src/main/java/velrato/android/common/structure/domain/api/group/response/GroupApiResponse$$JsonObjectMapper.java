/*
 * Converts between JSON text and GroupApiResponse, where the "result" key holds an array of group
 * objects and every other key is handed to the mapper for the base response type. parse walks one
 * object token by token and routes each key through parseField. serialize writes "result" first,
 * then lets the base mapper add its own keys to the same object. Each group element is read and
 * written by the shared GroupJsonModel mapper.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupApiResponse$$JsonObjectMapper extends JsonMapper<GroupApiResponse> {
  /**
   * Looked up once and shared by all instances; it handles each element of the "result" array in
   * both directions.
   */
  public static final JsonMapper<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_GROUP_JSONMODEL_GROUPJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel.class);

  /**
   * The anonymous ParameterizedType subclass keeps the generic argument, so the lookup is for
   * BaseApiResponse of GroupJsonModel rather than the raw base class.
   */
  public JsonMapper<BaseApiResponse<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel>>() {});

  @Override
  public GroupApiResponse parse(JsonParser jsonParser) throws IOException {
    GroupApiResponse instance = new GroupApiResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser that a caller has
    // already placed on the object start is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the last token it read. For a key that nobody consumed
      // and whose value is an object or array, this skips the rest of that value so the loop
      // resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array fills groups; a JSON null or any other value for "result" sets groups to
      // null, and a non-array container is then skipped by the loop in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel> collection1 = new ArrayList<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel item1;
          // Whatever the element mapper returns is added as-is, so the list keeps the order of the
          // JSON array.
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_GROUP_JSONMODEL_GROUPJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.groups = collection1;
      } else {
        instance.groups = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GroupApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel> lslocalgroups = object.groups;
    if (lslocalgroups != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      Iterator iter1 = lslocalgroups.iterator();
      while (iter1.hasNext()) {
        velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel lslocalgroups1 = (velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel)iter1.next();
        // Null entries are dropped, so a list of three groups with one null is written as a
        // two-element array.
        if(lslocalgroups1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_GROUP_JSONMODEL_GROUPJSONMODEL__JSONOBJECTMAPPER.serialize(lslocalgroups1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false makes the base mapper write its keys into the object already open here, after
    // "result", without opening or closing one of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
