/*
 * Converts a coach profile between JSON and CoachProfileJsonModel, including two nested arrays.
 * products holds objects that the product model's own mapper parses and writes, while skills is a
 * plain string array. parse walks one object and hands each key to parseField. serialize writes
 * every field back, leaving out null strings and null lists. The two ids are always written, as 0
 * when unset.
 */
package velrato.android.common.structure.domain.api.coachprofile.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * LoganSquare mapper of {@link CoachProfileJsonModel}, in the form of the generated mappers.
 */
public final class CoachProfileJsonModel$$JsonObjectMapper extends JsonMapper<CoachProfileJsonModel> {
  /**
   * Fetched once from LoganSquare and reused for every product element, both when parsing and when
   * serializing.
   */
  private static final JsonMapper<CoachProfileProductJsonModel> PRODUCT_MAPPER = LoganSquare.mapperFor(CoachProfileProductJsonModel.class);

  @Override
  public CoachProfileJsonModel parse(JsonParser jsonParser) throws IOException {
    CoachProfileJsonModel instance = new CoachProfileJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that isn't an object, such as a JSON null, is skipped and gives null instead of an
    // empty profile.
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
  public void parseField(CoachProfileJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bio".equals(fieldName)) {
      instance.bio = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("job_title".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("member_id".equals(fieldName)) {
      instance.memberId = jsonParser.getValueAsLong();
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("products".equals(fieldName)) {
      // A products value that isn't an array, such as JSON null, sets the list to null rather than
      // to an empty list. Inside the array, each element goes to the product mapper with the
      // parser on its first token.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CoachProfileProductJsonModel> products = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          products.add(PRODUCT_MAPPER.parse(jsonParser));
        }
        instance.products = products;
      } else {
        instance.products = null;
      }
    } else if ("skills".equals(fieldName)) {
      // A skills value that isn't an array sets the list to null. Each element is read with
      // getValueAsString(null), so a JSON null element is added to the list as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> skills = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          skills.add(jsonParser.getValueAsString(null));
        }
        instance.skills = skills;
      } else {
        instance.skills = null;
      }
    } else if ("thumb_id".equals(fieldName)) {
      instance.thumbId = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(CoachProfileJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Strings go through writeString, so a null field produces no key at all.
    writeString(jsonGenerator, "bio", object.bio);
    writeString(jsonGenerator, "email", object.email);
    writeString(jsonGenerator, "first_name", object.firstName);
    writeString(jsonGenerator, "gender", object.gender);
    writeString(jsonGenerator, "job_title", object.jobTitle);
    writeString(jsonGenerator, "last_name", object.lastName);
    writeString(jsonGenerator, "link", object.link);
    jsonGenerator.writeNumberField("member_id", object.memberId);
    writeString(jsonGenerator, "phone", object.phone);
    // Null products are dropped from the output array, so the written array can be shorter than
    // the field's list. Null skills are dropped in the same way below.
    if (object.products != null) {
      jsonGenerator.writeArrayFieldStart("products");
      for (CoachProfileProductJsonModel product : object.products) {
        if (product != null) {
          PRODUCT_MAPPER.serialize(product, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.skills != null) {
      jsonGenerator.writeArrayFieldStart("skills");
      for (String skill : object.skills) {
        if (skill != null) {
          jsonGenerator.writeString(skill);
        }
      }
      jsonGenerator.writeEndArray();
    }
    writeString(jsonGenerator, "thumb_id", object.thumbId);
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Writes the pair as a string field only when value is non-null. An empty string is still
   * written.
   */
  private static void writeString(JsonGenerator jsonGenerator, String name, String value) throws IOException {
    if (value != null) {
      jsonGenerator.writeStringField(name, value);
    }
  }
}
