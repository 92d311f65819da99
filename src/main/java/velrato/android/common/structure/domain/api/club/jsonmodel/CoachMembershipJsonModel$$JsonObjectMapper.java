/*
 * Reads and writes CoachMembershipJsonModel as a JSON object with max_clients and type, using the
 * same token walk as the club mapper: parse checks for an object start, loops over fields through
 * parseField and skips any values parseField does not consume.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CoachMembershipJsonModel$$JsonObjectMapper extends JsonMapper<CoachMembershipJsonModel> {
  @Override
  public CoachMembershipJsonModel parse(JsonParser jsonParser) throws IOException {
    CoachMembershipJsonModel instance = new CoachMembershipJsonModel();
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
  public void parseField(CoachMembershipJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("max_clients".equals(fieldName)) {
      // A missing max_clients leaves 0, and a value that cannot be read as an int, such as
      // non-numeric text, also reads as 0.
      instance.maxClients = jsonParser.getValueAsInt();
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CoachMembershipJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    int valueMaxClients = object.maxClients;
    // max_clients is written even when it was never set, so an absent input field comes back as 0,
    // while a null type is omitted.
    jsonGenerator.writeFieldName("max_clients");
    jsonGenerator.writeNumber(valueMaxClients);

    String valueType = object.type;
    if (valueType != null) {
      jsonGenerator.writeFieldName("type");
      jsonGenerator.writeString(valueType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
