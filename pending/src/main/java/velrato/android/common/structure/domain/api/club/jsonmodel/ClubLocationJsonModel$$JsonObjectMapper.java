package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubLocationJsonModel; null coordinates are left out when writing.
 */
public final class ClubLocationJsonModel$$JsonObjectMapper extends JsonMapper<ClubLocationJsonModel> {
  @Override
  public ClubLocationJsonModel parse(JsonParser jsonParser) throws IOException {
     {
      ClubLocationJsonModel instance = new ClubLocationJsonModel();
      // When no token is current yet, advance once before checking for the opening object.
      if (jsonParser.e() == null) {
        jsonParser.B();
      }
      // Anything other than an object yields null.
      if (jsonParser.e() != JsonToken.START_OBJECT) {
        jsonParser.C();
        return null;
      }
      while (jsonParser.B() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.d();
        // Move onto the value before parseField reads it; keys it does not know are skipped by the
        // call that follows.
        jsonParser.B();
        parseField(instance, fieldName, jsonParser);
        jsonParser.C();
      }
      return instance;
    }
  }

  @Override
  public void parseField(ClubLocationJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
     {
      if ("lat".equals(fieldName)) {
        instance.latitude = jsonParser.c(null);
      } else if ("lng".equals(fieldName)) {
        instance.longitude = jsonParser.c(null);
      }
    }
  }

  @Override
  public void serialize(ClubLocationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
     {
      if (writeStartAndEnd) {
        jsonGenerator.e();
      }
      java.lang.String value1 = object.latitude;
      // A null latitude is omitted rather than written as JSON null, and reads back as null.
      if (value1 != null) {
        jsonGenerator.b("lat");
        jsonGenerator.c(value1);
      }
      java.lang.String value2 = object.longitude;
      if (value2 != null) {
        jsonGenerator.b("lng");
        jsonGenerator.c(value2);
      }
      if (writeStartAndEnd) {
        jsonGenerator.b();
      }
    }
  }
}
