package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubOpeningPeriodJsonModel.
 */
public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {
  @Override
  public ClubOpeningPeriodJsonModel parse(JsonParser jsonParser) throws IOException {
     {
      ClubOpeningPeriodJsonModel instance = new ClubOpeningPeriodJsonModel();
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
        // Move onto the value before parseField; unhandled keys are skipped afterwards.
        jsonParser.B();
        parseField(instance, fieldName, jsonParser);
        jsonParser.C();
      }
      return instance;
    }
  }

  @Override
  public void parseField(ClubOpeningPeriodJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
     {
      if ("day".equals(fieldName)) {
        // A missing "day" leaves the int at 0, the same as an explicit 0.
        instance.day = jsonParser.z();
      } else if ("end".equals(fieldName)) {
        instance.end = jsonParser.c(null);
      } else if ("start".equals(fieldName)) {
        instance.start = jsonParser.c(null);
      }
    }
  }

  @Override
  public void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
     {
      if (writeStartAndEnd) {
        jsonGenerator.e();
      }
      // Day is a primitive, so it is always written, 0 included; the text fields are left out when
      // null.
      jsonGenerator.b("day");
      jsonGenerator.a(object.day);
      java.lang.String value2 = object.end;
      if (value2 != null) {
        jsonGenerator.b("end");
        jsonGenerator.c(value2);
      }
      java.lang.String value3 = object.start;
      if (value3 != null) {
        jsonGenerator.b("start");
        jsonGenerator.c(value3);
      }
      if (writeStartAndEnd) {
        jsonGenerator.b();
      }
    }
  }
}
