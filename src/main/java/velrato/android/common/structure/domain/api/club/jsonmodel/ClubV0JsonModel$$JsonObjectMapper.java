/*
 * Converts ClubV0JsonModel objects to and from JSON using the Jackson streaming parser and
 * generator, in LoganSquare's mapper form. parse walks one JSON object key by key and passes each
 * value to parseField. parseField matches the key against the known names and stores the value on
 * the instance. Nested objects and lists of objects go to the shared static mappers for those
 * types. serialize writes the same keys back in alphabetical key order, leaving out null reference
 * fields and null list entries. Keys parseField does not know are skipped, so a
 * parse-then-serialize round trip keeps only the mapped fields.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClubV0JsonModel$$JsonObjectMapper extends JsonMapper<ClubV0JsonModel> {
  /**
   * The nested-type mappers are looked up once, when this class is initialized, and reused by both
   * parse and serialize; the four constants below follow the same pattern.
   */
  public static final JsonMapper<ClubFeatureJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBFEATUREJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubFeatureJsonModel.class);

  public static final JsonMapper<CoachMembershipJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_COACHMEMBERSHIPJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CoachMembershipJsonModel.class);

  public static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);

  public static final JsonMapper<ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);

  public static final JsonMapper<ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

  @Override
  public ClubV0JsonModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check but is dropped when the input is not an
    // object, so callers get null rather than an empty model.
    ClubV0JsonModel instance = new ClubV0JsonModel();
    // A parser that has not been advanced yet has no current token, so it is stepped once. This
    // lets the method accept both a fresh parser and one already on the object's start token,
    // which is where a parent mapper leaves it for a nested value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other token, such as a JSON null or a bare string, makes the method return null instead
    // of failing. skipChildren only moves past arrays and objects, so a scalar is simply left
    // behind.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The name is read before advancing, because after
    // nextToken the parser sits on the value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, the parser is in one of three places: on a scalar, on the closing token
      // of a value that a nested mapper or list loop consumed, or still on the opening token of an
      // unknown object or array. skipChildren moves past only that last case, so the next
      // nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Reads the value under the parser's current token for one key. Unmatched keys do nothing and
   * leave the instance untouched, and a repeated key overwrites the earlier value.
   */
  @Override
  public void parseField(ClubV0JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns the text of any scalar, so a number such as 12 becomes "12".
    // JSON null, objects and arrays yield null, so a wrongly typed value clears the field instead
    // of throwing.
    if ("accent_color".equals(fieldName)) {
      instance.accentColor = jsonParser.getValueAsString(null);
    } else if ("affiliate_shop_link".equals(fieldName)) {
      instance.affiliateShopLink = jsonParser.getValueAsString(null);
    } else if ("android_application_id".equals(fieldName)) {
      instance.androidApplicationId = jsonParser.getValueAsString(null);
    } else if ("background".equals(fieldName)) {
      instance.background = jsonParser.getValueAsString(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("classes_link".equals(fieldName)) {
      instance.classesLink = jsonParser.getValueAsString(null);
    } else if ("club_info_cover_image".equals(fieldName)) {
      instance.clubInfoCoverImage = jsonParser.getValueAsString(null);
    } else if ("club_info_link".equals(fieldName)) {
      instance.clubInfoLink = jsonParser.getValueAsString(null);
    } else if ("coach_app_membership".equals(fieldName)) {
      // The nested mapper returns null for JSON null or any non-object value. Because of this,
      // coach_app_membership, features and gps_location can all end up null, even though only the
      // first is marked @Nullable on the model.
      instance.coachAppMembership = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_COACHMEMBERSHIPJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("color".equals(fieldName)) {
      instance.color = jsonParser.getValueAsString(null);
    } else if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.getValueAsString(null);
    } else if ("currency_sign".equals(fieldName)) {
      instance.currencySign = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("domain".equals(fieldName)) {
      instance.domain = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("enabled_devices".equals(fieldName)) {
      // Only a real array builds a list. JSON null or a scalar sets the field to null, and an
      // object also sets null, with its body left for skipChildren in parse to pass over. An empty
      // array gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is kept as a null entry. For example, ["a", null, "b"] parses to
          // three entries, but serialize writes back only ["a","b"].
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.enabledDevices = collection1;
      } else {
        instance.enabledDevices = null;
      }
    } else if ("fb_page".equals(fieldName)) {
      instance.fbPage = jsonParser.getValueAsString(null);
    } else if ("features".equals(fieldName)) {
      instance.features = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBFEATUREJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("formatted_address".equals(fieldName)) {
      instance.formattedAddress = jsonParser.getValueAsString(null);
    } else if ("gps_location".equals(fieldName)) {
      instance.gpsLocation = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("gradient_dark".equals(fieldName)) {
      instance.gradientDark = jsonParser.getValueAsString(null);
    } else if ("gradient_light".equals(fieldName)) {
      instance.gradientLight = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt falls back to 0 for JSON null or values it cannot read as a number, so a
      // null id, a missing id and an id of 0 all end up as 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("ios_app_id".equals(fieldName)) {
      instance.iosApplicationId = jsonParser.getValueAsString(null);
    } else if ("is_freemium_coaching".equals(fieldName)) {
      // The null check keeps a JSON null as Java null rather than false. Any other token goes
      // through getValueAsBoolean, which gives false for values it cannot read as a boolean.
      instance.isFreemiumCoaching = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) jsonParser.getValueAsBoolean() : null;
    } else if ("is_nonfitness".equals(fieldName)) {
      instance.isNonfitness = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) jsonParser.getValueAsBoolean() : null;
    } else if ("lang".equals(fieldName)) {
      instance.language = jsonParser.getValueAsString(null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("opening_notes".equals(fieldName)) {
      instance.openingNotes = jsonParser.getValueAsString(null);
    } else if ("opening_periods".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubOpeningPeriodJsonModel> collection1 = new ArrayList<ClubOpeningPeriodJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubOpeningPeriodJsonModel item1;
          // Each element is passed to the nested mapper with the parser on the element's first
          // token. A null element makes that mapper return null, and the null is added to the list
          // as is.
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.openingPeriods = collection1;
      } else {
        instance.openingPeriods = null;
      }
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("portal_group_id".equals(fieldName)) {
      instance.portalGroupId = jsonParser.getValueAsInt();
    } else if ("print_logo".equals(fieldName)) {
      instance.printLogo = jsonParser.getValueAsString(null);
    } else if ("pro_link".equals(fieldName)) {
      instance.proLink = jsonParser.getValueAsString(null);
    } else if ("services".equals(fieldName)) {
      // Follows the same rules as opening_periods: a non-array value sets null, and null elements
      // are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> collection1 = new ArrayList<ClubServiceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubServiceJsonModel item1;
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.services = collection1;
      } else {
        instance.services = null;
      }
    } else if ("street_name".equals(fieldName)) {
      instance.streetName = jsonParser.getValueAsString(null);
    } else if ("superclub_id".equals(fieldName)) {
      // superclub_id is boxed, so a JSON null stays null. By contrast, timestamp_edit and
      // portal_group_id are primitives and turn a null into 0.
      instance.superclubId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Long) jsonParser.getValueAsLong() : null;
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsLong();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    } else if ("website".equals(fieldName)) {
      instance.website = jsonParser.getValueAsString(null);
    } else if ("zipcode".equals(fieldName)) {
      instance.zipcode = jsonParser.getValueAsString(null);
    }
  }

  /**
   * When writeStartAndEnd is false, the fields are written without surrounding braces, so a caller
   * that has already opened an object can add them into it. Nested objects here are always written
   * with true, so each gets its own braces.
   */
  @Override
  public void serialize(ClubV0JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null reference fields are left out entirely. As a result, after a round trip a JSON null and
    // a missing key produce the same output.
    if (object.accentColor != null) {
      jsonGenerator.writeFieldName("accent_color");
      jsonGenerator.writeString(object.accentColor);
    }
    if (object.affiliateShopLink != null) {
      jsonGenerator.writeFieldName("affiliate_shop_link");
      jsonGenerator.writeString(object.affiliateShopLink);
    }
    if (object.androidApplicationId != null) {
      jsonGenerator.writeFieldName("android_application_id");
      jsonGenerator.writeString(object.androidApplicationId);
    }
    if (object.background != null) {
      jsonGenerator.writeFieldName("background");
      jsonGenerator.writeString(object.background);
    }
    if (object.city != null) {
      jsonGenerator.writeFieldName("city");
      jsonGenerator.writeString(object.city);
    }
    if (object.classesLink != null) {
      jsonGenerator.writeFieldName("classes_link");
      jsonGenerator.writeString(object.classesLink);
    }
    if (object.clubInfoCoverImage != null) {
      jsonGenerator.writeFieldName("club_info_cover_image");
      jsonGenerator.writeString(object.clubInfoCoverImage);
    }
    if (object.clubInfoLink != null) {
      jsonGenerator.writeFieldName("club_info_link");
      jsonGenerator.writeString(object.clubInfoLink);
    }
    if (object.coachAppMembership != null) {
      jsonGenerator.writeFieldName("coach_app_membership");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_COACHMEMBERSHIPJSONMODEL__JSONOBJECTMAPPER.serialize(object.coachAppMembership, jsonGenerator, true);
    }
    if (object.color != null) {
      jsonGenerator.writeFieldName("color");
      jsonGenerator.writeString(object.color);
    }
    if (object.countryCode != null) {
      jsonGenerator.writeFieldName("country_code");
      jsonGenerator.writeString(object.countryCode);
    }
    if (object.currencySign != null) {
      jsonGenerator.writeFieldName("currency_sign");
      jsonGenerator.writeString(object.currencySign);
    }
    if (object.description != null) {
      jsonGenerator.writeFieldName("description");
      jsonGenerator.writeString(object.description);
    }
    if (object.domain != null) {
      jsonGenerator.writeFieldName("domain");
      jsonGenerator.writeString(object.domain);
    }
    if (object.email != null) {
      jsonGenerator.writeFieldName("email");
      jsonGenerator.writeString(object.email);
    }
    // The list is read into a local once. Null entries are skipped while writing, so the output
    // array can be shorter than the list, and an empty list still writes "enabled_devices": [].
    java.util.List<String> enabledDevices = object.enabledDevices;
    if (enabledDevices != null) {
      // enabled_devices
      jsonGenerator.writeFieldName("enabled_devices");
      jsonGenerator.writeStartArray();
      Iterator<String> localIterator = enabledDevices.iterator();
           
      while (localIterator.hasNext()) {
        String object1 = localIterator.next();
        if (object1 != null) {
          jsonGenerator.writeString(object1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.fbPage != null) {
      jsonGenerator.writeFieldName("fb_page");
      jsonGenerator.writeString(object.fbPage);
    }
    if (object.features != null) {
      jsonGenerator.writeFieldName("features");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBFEATUREJSONMODEL__JSONOBJECTMAPPER.serialize(object.features, jsonGenerator, true);
    }
    if (object.formattedAddress != null) {
      jsonGenerator.writeFieldName("formatted_address");
      jsonGenerator.writeString(object.formattedAddress);
    }
    if (object.gpsLocation != null) {
      jsonGenerator.writeFieldName("gps_location");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.gpsLocation, jsonGenerator, true);
    }
    if (object.gradientDark != null) {
      jsonGenerator.writeFieldName("gradient_dark");
      jsonGenerator.writeString(object.gradientDark);
    }
    if (object.gradientLight != null) {
      jsonGenerator.writeFieldName("gradient_light");
      jsonGenerator.writeString(object.gradientLight);
    }
    // id has no null check because it is a primitive, so a model whose id was never set writes
    // "id": 0. portal_group_id and timestamp_edit below behave the same way.
    jsonGenerator.writeFieldName("id");
    jsonGenerator.writeNumber(object.id);
    if (object.iosApplicationId != null) {
      jsonGenerator.writeFieldName("ios_app_id");
      jsonGenerator.writeString(object.iosApplicationId);
    }
    if (object.isFreemiumCoaching != null) {
      jsonGenerator.writeFieldName("is_freemium_coaching");
      jsonGenerator.writeBoolean(object.isFreemiumCoaching);
    }
    if (object.isNonfitness != null) {
      jsonGenerator.writeFieldName("is_nonfitness");
      jsonGenerator.writeBoolean(object.isNonfitness);
    }
    if (object.language != null) {
      jsonGenerator.writeFieldName("lang");
      jsonGenerator.writeString(object.language);
    }
    if (object.logo != null) {
      jsonGenerator.writeFieldName("logo");
      jsonGenerator.writeString(object.logo);
    }
    if (object.name != null) {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeString(object.name);
    }
    if (object.openingNotes != null) {
      jsonGenerator.writeFieldName("opening_notes");
      jsonGenerator.writeString(object.openingNotes);
    }
    java.util.List<ClubOpeningPeriodJsonModel> openingPeriods = object.openingPeriods;
    if (openingPeriods != null) {
      // opening_periods
      jsonGenerator.writeFieldName("opening_periods");
      jsonGenerator.writeStartArray();
      Iterator<ClubOpeningPeriodJsonModel> localIterator = openingPeriods.iterator();
           
      while (localIterator.hasNext()) {
        ClubOpeningPeriodJsonModel object1 = localIterator.next();
        // Null opening periods are skipped, as for enabled_devices; each non-null period is
        // written as its own braced object.
        if (object1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.phone != null) {
      jsonGenerator.writeFieldName("phone");
      jsonGenerator.writeString(object.phone);
    }
    jsonGenerator.writeFieldName("portal_group_id");
    jsonGenerator.writeNumber(object.portalGroupId);
    if (object.printLogo != null) {
      jsonGenerator.writeFieldName("print_logo");
      jsonGenerator.writeString(object.printLogo);
    }
    if (object.proLink != null) {
      jsonGenerator.writeFieldName("pro_link");
      jsonGenerator.writeString(object.proLink);
    }
    java.util.List<ClubServiceJsonModel> services = object.services;
    if (services != null) {
      // services
      jsonGenerator.writeFieldName("services");
      jsonGenerator.writeStartArray();
      Iterator<ClubServiceJsonModel> localIterator = services.iterator();
           
      while (localIterator.hasNext()) {
        ClubServiceJsonModel object1 = localIterator.next();
        if (object1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.streetName != null) {
      jsonGenerator.writeFieldName("street_name");
      jsonGenerator.writeString(object.streetName);
    }
    // Written only when present, so a null superclub id drops out of the output instead of being
    // written as 0.
    if (object.superclubId != null) {
      jsonGenerator.writeFieldName("superclub_id");
      jsonGenerator.writeNumber(object.superclubId);
    }
    jsonGenerator.writeFieldName("timestamp_edit");
    jsonGenerator.writeNumber(object.timestampEdit);
    if (object.urlId != null) {
      jsonGenerator.writeFieldName("url_id");
      jsonGenerator.writeString(object.urlId);
    }
    if (object.website != null) {
      jsonGenerator.writeFieldName("website");
      jsonGenerator.writeString(object.website);
    }
    if (object.zipcode != null) {
      jsonGenerator.writeFieldName("zipcode");
      jsonGenerator.writeString(object.zipcode);
    }
    // Closes the object only if this call opened it, so the opening and closing checks must test
    // the same flag.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
