package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps CoachMembershipJsonModel to and from JSON, following the same token protocol as the club
 * mapper.
 */
public final class CoachMembershipJsonModel$$JsonObjectMapper extends JsonMapper<CoachMembershipJsonModel> {
  @Override
  public CoachMembershipJsonModel parse(JsonParser jsonParser) throws IOException {
    CoachMembershipJsonModel instance = new CoachMembershipJsonModel();
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Non-object input is skipped and null is returned.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever value was just read, including values of keys parseField does not know.
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(CoachMembershipJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("max_clients".equals(fieldName)) {
      // A missing key leaves the default of 0.
      instance.maxClients = jsonParser.z();
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.c(null);
    }
  }

  @Override
  public void serialize(CoachMembershipJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }

    // Always written, so an unset value is sent as 0.
    int valueMaxClients = object.maxClients;
    jsonGenerator.b("max_clients");
    jsonGenerator.a(valueMaxClients);

    String valueType = object.type;
    // A null type is left out rather than written as JSON null.
    if (valueType != null) {
      jsonGenerator.b("type");
      jsonGenerator.c(valueType);
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
