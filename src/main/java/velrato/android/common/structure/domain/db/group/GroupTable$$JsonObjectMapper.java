/*
 * Converts GroupTable to and from a flat JSON object with the keys "group_id" and "name". parse
 * loops over the keys and hands each one to parseField, and serialize writes the two fields back.
 * Any other key is read past and ignored, so {"group_id":7,"name":"Run","x":1} gives groupId 7 and
 * name "Run".
 */
package velrato.android.common.structure.domain.db.group;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupTable$$JsonObjectMapper extends JsonMapper<GroupTable> {
  @Override
  public GroupTable parse(JsonParser jsonParser) throws IOException {
    GroupTable instance = new GroupTable();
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
  public void parseField(GroupTable instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("group_id".equals(fieldName)) {
      // getValueAsInt converts the current token to an int and falls back to 0 when it cannot, for
      // example on a JSON null.
      instance.groupId = jsonParser.getValueAsInt();
    }
    else if ("name".equals(fieldName)) {
      // A JSON null, or a value that is not a scalar, leaves name as null.
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GroupTable object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // groupId is a primitive, so it is always written, as 0 when it was never set; name is written
    // only when it is not null.
    int value_groupId = object.groupId;
    jsonGenerator.writeFieldName("group_id");
    jsonGenerator.writeNumber(value_groupId);
    if (object.name != null) {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeString(object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
