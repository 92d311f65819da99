/*
 * Converts between JSON and MemberPermissionsJsonModel by reading and writing the
 * "member_permissions" array of strings. Unlike the response mappers, it has no base mapper. Keys
 * other than "member_permissions" are dropped, and the loop in parse skips their object or array
 * values. serialize writes the array only when the list is set.
 */
package velrato.android.common.structure.domain.api.memberpermissions.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MemberPermissionsJsonModel$$JsonObjectMapper extends JsonMapper<MemberPermissionsJsonModel> {
  @Override
  public MemberPermissionsJsonModel parse(JsonParser jsonParser) throws IOException {
    MemberPermissionsJsonModel instance = new MemberPermissionsJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField ignores unknown keys, so this call is what moves past their nested values;
      // after the permissions array is read the parser is on its end and nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MemberPermissionsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("member_permissions".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          // A JSON null element yields the null default and is kept in the list; for
          // ["read","write"] the list holds two strings in that order.
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.memberPermissions = collection1;
      } else {
        instance.memberPermissions = null;
      }
    }
  }

  @Override
  public void serialize(MemberPermissionsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lslocalmemberPermissions = object.memberPermissions;
    if (lslocalmemberPermissions != null) {
      jsonGenerator.writeFieldName("member_permissions");
      jsonGenerator.writeStartArray();
      Iterator iter1 = lslocalmemberPermissions.iterator();
      while (iter1.hasNext()) {
        String lslocalmemberPermissions1 = (String)iter1.next();
        // Null entries are not written, so a list of "read", null and "write" comes out as a
        // two-element array.
        if(lslocalmemberPermissions1 != null) {
          jsonGenerator.writeString(lslocalmemberPermissions1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
