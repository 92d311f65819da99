package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubServiceJsonModel; null fields are left out when writing.
 */
public final class ClubServiceJsonModel$$JsonObjectMapper extends JsonMapper<ClubServiceJsonModel> {
  @Override
  public ClubServiceJsonModel parse(JsonParser jsonParser) throws IOException {
     {
      ClubServiceJsonModel instance = new ClubServiceJsonModel();
      // When no token is current yet, advance once before checking for the opening object.
      if (jsonParser.e() == null) {
        jsonParser.B();
      }
      // Anything other than an object yields null, so callers must handle a null result.
      if (jsonParser.e() != JsonToken.START_OBJECT) {
        jsonParser.C();
        return null;
      }
      while (jsonParser.B() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.d();
        // Move onto the value before parseField reads it; keys it ignores are skipped by the call
        // that follows.
        jsonParser.B();
        parseField(instance, fieldName, jsonParser);
        jsonParser.C();
      }
      return instance;
    }
  }

  @Override
  public void parseField(ClubServiceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
     {
      // Keys other than icon, service_id and text are ignored.
      if ("icon".equals(fieldName)) {
        instance.icon = jsonParser.c(null);
      } else if ("service_id".equals(fieldName)) {
        instance.serviceId = jsonParser.c(null);
      } else if ("text".equals(fieldName)) {
        instance.text = jsonParser.c(null);
      }
    }
  }

  @Override
  public void serialize(ClubServiceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
     {
      if (writeStartAndEnd) {
        jsonGenerator.e();
      }
      // Fields are written in the order icon, service_id, text; each is omitted when null.
      java.lang.String value1 = object.icon;
      if (value1 != null) {
        jsonGenerator.b("icon");
        jsonGenerator.c(value1);
      }
      java.lang.String value2 = object.serviceId;
      if (value2 != null) {
        jsonGenerator.b("service_id");
        jsonGenerator.c(value2);
      }
      java.lang.String value3 = object.text;
      if (value3 != null) {
        jsonGenerator.b("text");
        jsonGenerator.c(value3);
      }
      if (writeStartAndEnd) {
        jsonGenerator.b();
      }
    }
  }
}
