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
    // Advance to the first token when parsing starts on a fresh parser.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Non-object input, including JSON null, is skipped and returns null.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(GroupTable instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Field names not matched below are ignored without error.
    if ("group_id".equals(fieldName)) {
      // groupId is a primitive, so a missing group_id leaves it at 0.
      instance.groupId = jsonParser.z();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.c(null);
    }
  }

  @Override
  public void serialize(GroupTable object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }

    // group_id is always written, even when 0, while name is skipped when null.
    int value_groupId = object.groupId;
    jsonGenerator.b("group_id");
    jsonGenerator.a(value_groupId);
    if (object.name != null) {
      ((y1.d.a.a.m.c) jsonGenerator).b("name");
      ((y1.d.a.a.m.c) jsonGenerator).c(object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
