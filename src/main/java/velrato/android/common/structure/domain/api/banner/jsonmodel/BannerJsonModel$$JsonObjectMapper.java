/*
 * Converts one BannerJsonModel to and from a flat JSON object of scalars. parse walks the keys,
 * and parseField matches each name to one field and ignores names it does not know. serialize
 * writes the fields back in a fixed order. The string fields and the boxed validity bounds and
 * club id are left out when null, while the primitive numbers are always written, so a round trip
 * turns a missing "deleted" into "deleted": 0.
 */
package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for BannerJsonModel (the library's generated form, written out).
 */
public final class BannerJsonModel$$JsonObjectMapper extends JsonMapper<BannerJsonModel> {
  @Override
  public BannerJsonModel parse(JsonParser jsonParser) throws IOException {
    // Built before the token check and dropped when the input is not an object.
    BannerJsonModel instance = new BannerJsonModel();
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
      // An unknown key holding an object or array is skipped whole here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong yields 0 for JSON null, so a null id reads as 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, objects and arrays, and the text form of
      // any other scalar, so "title": 5 reads as "5".
      instance.title = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("app_link".equals(fieldName)) {
      instance.appLink = jsonParser.getValueAsString(null);
    } else if ("app_link_data".equals(fieldName)) {
      instance.appLinkData = jsonParser.getValueAsString(null);
    } else if ("valid_from".equals(fieldName)) {
      // The null token is checked first so JSON null stays null instead of becoming 0. For
      // example, "valid_from": null leaves validFrom null and the key is then left out on write,
      // while "valid_from": 120 stores 120.
      instance.validFrom = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("valid_till".equals(fieldName)) {
      instance.validTill = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.getValueAsString(null);
    } else if ("deleted".equals(fieldName)) {
      // deleted is an int read with getValueAsInt, so null or non-numeric text gives 0.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("created".equals(fieldName)) {
      instance.created = jsonParser.getValueAsLong();
    } else if ("modified".equals(fieldName)) {
      instance.modified = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(BannerJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (object.appLink != null) {
      jsonGenerator.writeStringField("app_link", object.appLink);
    }
    if (object.appLinkData != null) {
      jsonGenerator.writeStringField("app_link_data", object.appLinkData);
    }
    // The boxed value is unboxed only when it is not null, and that same check keeps the key out
    // of the output.
    if (object.validFrom != null) {
      jsonGenerator.writeNumberField("valid_from", object.validFrom);
    }
    if (object.validTill != null) {
      jsonGenerator.writeNumberField("valid_till", object.validTill);
    }
    if (object.clubId != null) {
      jsonGenerator.writeNumberField("club_id", object.clubId);
    }
    if (object.target != null) {
      jsonGenerator.writeStringField("target", object.target);
    }
    // Primitive fields are always written, 0 included.
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("created", object.created);
    jsonGenerator.writeNumberField("modified", object.modified);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
