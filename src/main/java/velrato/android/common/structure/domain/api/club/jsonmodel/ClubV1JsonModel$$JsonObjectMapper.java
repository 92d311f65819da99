/*
 * Converts club JSON objects to and from ClubV1JsonModel by streaming tokens through a Jackson
 * parser and generator. parse walks the object's fields and hands each value to parseField, which
 * matches the JSON name and sets the matching public field; unmatched names are left unset and
 * their values skipped. Nested gps_location, opening_periods and services values go to the three
 * mappers held in static fields. serialize writes the fields back in alphabetical order of their
 * JSON names, omitting null references but always writing the int and long fields.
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
import java.util.List;

public final class ClubV1JsonModel$$JsonObjectMapper extends JsonMapper<ClubV1JsonModel> {
  /**
   * The nested mappers are fetched from LoganSquare once, when the class initialises, and shared
   * by every parse and serialize call; each handles a single object, while this class builds the
   * surrounding lists.
   */
  public static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);
  public static final JsonMapper<ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);
  public static final JsonMapper<ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

  /**
   * Returns a new model filled from the object at the parser's position, or null when that
   * position holds anything other than an object start, such as a JSON null or an array. When it
   * returns a model, the parser rests on the object's END_OBJECT, so callers iterating an array
   * can call nextToken to reach the next element.
   */
  @Override
  public ClubV1JsonModel parse(JsonParser jsonParser) throws IOException {
    ClubV1JsonModel instance = new ClubV1JsonModel();
    // A parser that has not been advanced yet has no current token, so one step is taken to reach
    // the first token; for a nested value the parser already sits on it and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // skipChildren steps past a whole array if one is here, so the caller's stream stays
      // aligned; for a scalar it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one FIELD_NAME, then moves onto its value before dispatch, so parseField
    // always sees the value token rather than the name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array that parseField did not read, such as the value of an
      // unknown field; after a nested parse the parser is already on the closing token, where this
      // call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Sets at most one field per call by exact, case-sensitive name match, and an unknown name
   * changes nothing. A field that appears twice keeps the later value.
   */
  @Override
  public void parseField(ClubV1JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accent_color".equals(fieldName)) {
      // getValueAsString(null) yields the text of a string, number or boolean and null for JSON
      // null, objects and arrays, so a field sent as null stays null.
      instance.accentColor = jsonParser.getValueAsString(null);
    }
    else if ("android_application_id".equals(fieldName)) {
      instance.androidApplicationId = jsonParser.getValueAsString(null);
    }
    else if ("background".equals(fieldName)) {
      instance.background = jsonParser.getValueAsString(null);
    }
    else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    }
    else if ("club_id".equals(fieldName)) {
      // getValueAsInt returns 0 for null or non-numeric text, so a club_id of 0 can mean either
      // zero or a value that could not be read; "42" sent as a string still gives 42.
      instance.clubId = jsonParser.getValueAsInt();
    }
    else if ("club_info_cover_image".equals(fieldName)) {
      instance.clubInfoCoverImage = jsonParser.getValueAsString(null);
    }
    else if ("club_info_link".equals(fieldName)) {
      instance.clubInfoLink = jsonParser.getValueAsString(null);
    }
    else if ("color".equals(fieldName)) {
      instance.color = jsonParser.getValueAsString(null);
    }
    else if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.getValueAsString(null);
    }
    else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    }
    else if ("domain".equals(fieldName)) {
      instance.domain = jsonParser.getValueAsString(null);
    }
    else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    }
    else if ("fb_page".equals(fieldName)) {
      instance.fbPage = jsonParser.getValueAsString(null);
    }
    else if ("formatted_address".equals(fieldName)) {
      instance.formattedAddress = jsonParser.getValueAsString(null);
    }
    else if ("gps_location".equals(fieldName)) {
      // The nested mapper returns null when the value is JSON null or not an object, leaving
      // gpsLocation null; otherwise it consumes the object up to its closing brace.
      instance.gpsLocation = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("gradient_dark".equals(fieldName)) {
      instance.gradientDark = jsonParser.getValueAsString(null);
    }
    else if ("gradient_light".equals(fieldName)) {
      instance.gradientLight = jsonParser.getValueAsString(null);
    }
    else if ("ios_app_id".equals(fieldName)) {
      instance.iosAppId = jsonParser.getValueAsString(null);
    }
    else if ("lang".equals(fieldName)) {
      instance.lang = jsonParser.getValueAsString(null);
    }
    else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("opening_notes".equals(fieldName)) {
      instance.openingNotes = jsonParser.getValueAsString(null);
    }
    else if ("opening_periods".equals(fieldName)) {
      // Any value that is not an array, including JSON null, sets the list to null rather than to
      // an empty list; an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubOpeningPeriodJsonModel> collection2 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // nextToken has already placed the parser on the element's first token. A null element
          // makes the nested parse return null, and that null is kept in the list, so [{...},
          // null] becomes a list of size 2.
          ClubOpeningPeriodJsonModel object2 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(object2);
        }
        instance.openingPeriods = collection2;
      }
      else {
        instance.openingPeriods = null;
      }
    }
    else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    }
    else if ("portal_group_id".equals(fieldName)) {
      instance.portalGroupId = jsonParser.getValueAsInt();
    }
    else if ("print_logo".equals(fieldName)) {
      instance.printLogo = jsonParser.getValueAsString(null);
    }
    else if ("pro_link".equals(fieldName)) {
      instance.proLink = jsonParser.getValueAsString(null);
    }
    else if ("services".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> collection3 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are handled as for opening_periods: null or non-object elements are stored as
          // null entries.
          ClubServiceJsonModel object3 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(object3);
        }
        instance.services = collection3;
      }
      else {
        instance.services = null;
      }
    }
    else if ("street_name".equals(fieldName)) {
      instance.streetName = jsonParser.getValueAsString(null);
    }
    else if ("timestamp_edit".equals(fieldName)) {
      // getValueAsLong keeps timestamps beyond the int range; a missing or unreadable value reads
      // as 0.
      instance.timestampEdit = jsonParser.getValueAsLong();
    }
    else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    }
    else if ("website".equals(fieldName)) {
      instance.website = jsonParser.getValueAsString(null);
    }
    else if ("zipcode".equals(fieldName)) {
      instance.zipcode = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Writes one JSON object for the model. With writeStartAndEnd false the braces are left to the
   * caller, which must already have an object open, so the fields are appended to it.
   */
  @Override
  public void serialize(ClubV1JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String valueAccentColor = object.accentColor;
    // Null reference fields are omitted entirely rather than written as JSON null, so parsing the
    // output leaves them null again.
    if (valueAccentColor != null) {
      jsonGenerator.writeFieldName("accent_color");
      jsonGenerator.writeString(valueAccentColor);
    }

    String valueAndroidApplicationId = object.androidApplicationId;
    if (valueAndroidApplicationId != null) {
      jsonGenerator.writeFieldName("android_application_id");
      jsonGenerator.writeString(valueAndroidApplicationId);
    }

    String valueBackground = object.background;
    if (valueBackground != null) {
      jsonGenerator.writeFieldName("background");
      jsonGenerator.writeString(valueBackground);
    }

    String valueCity = object.city;
    if (valueCity != null) {
      jsonGenerator.writeFieldName("city");
      jsonGenerator.writeString(valueCity);
    }

    // Primitive fields have no null state and are always written; a model never given a club_id
    // still emits club_id with the value 0.
    int valueClubId = object.clubId;
    jsonGenerator.writeFieldName("club_id");
    jsonGenerator.writeNumber(valueClubId);

    String valueClubInfoCoverImage = object.clubInfoCoverImage;
    if (valueClubInfoCoverImage != null) {
      jsonGenerator.writeFieldName("club_info_cover_image");
      jsonGenerator.writeString(valueClubInfoCoverImage);
    }

    String valueClubInfoLink = object.clubInfoLink;
    if (valueClubInfoLink != null) {
      jsonGenerator.writeFieldName("club_info_link");
      jsonGenerator.writeString(valueClubInfoLink);
    }

    String valueColor = object.color;
    if (valueColor != null) {
      jsonGenerator.writeFieldName("color");
      jsonGenerator.writeString(valueColor);
    }

    String valueCountryCode = object.countryCode;
    if (valueCountryCode != null) {
      jsonGenerator.writeFieldName("country_code");
      jsonGenerator.writeString(valueCountryCode);
    }

    String valueDescription = object.description;
    if (valueDescription != null) {
      jsonGenerator.writeFieldName("description");
      jsonGenerator.writeString(valueDescription);
    }

    String valueDomain = object.domain;
    if (valueDomain != null) {
      jsonGenerator.writeFieldName("domain");
      jsonGenerator.writeString(valueDomain);
    }

    String valueEmail = object.email;
    if (valueEmail != null) {
      jsonGenerator.writeFieldName("email");
      jsonGenerator.writeString(valueEmail);
    }

    String valueFbPage = object.fbPage;
    if (valueFbPage != null) {
      jsonGenerator.writeFieldName("fb_page");
      jsonGenerator.writeString(valueFbPage);
    }

    String valueFormattedAddress = object.formattedAddress;
    if (valueFormattedAddress != null) {
      jsonGenerator.writeFieldName("formatted_address");
      jsonGenerator.writeString(valueFormattedAddress);
    }

    if (object.gpsLocation != null) {
      jsonGenerator.writeFieldName("gps_location");
      // true makes the nested mapper emit its own braces, since only the field name has been
      // written so far.
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.gpsLocation, jsonGenerator, true);
    }

    String valueGradientDark = object.gradientDark;
    if (valueGradientDark != null) {
      jsonGenerator.writeFieldName("gradient_dark");
      jsonGenerator.writeString(valueGradientDark);
    }

    String valueGradientLight = object.gradientLight;
    if (valueGradientLight != null) {
      jsonGenerator.writeFieldName("gradient_light");
      jsonGenerator.writeString(valueGradientLight);
    }

    String valueIosAppId = object.iosAppId;
    if (valueIosAppId != null) {
      jsonGenerator.writeFieldName("ios_app_id");
      jsonGenerator.writeString(valueIosAppId);
    }

    String valueLang = object.lang;
    if (valueLang != null) {
      jsonGenerator.writeFieldName("lang");
      jsonGenerator.writeString(valueLang);
    }

    String valueLogo = object.logo;
    if (valueLogo != null) {
      jsonGenerator.writeFieldName("logo");
      jsonGenerator.writeString(valueLogo);
    }

    String valueName = object.name;
    if (valueName != null) {
      jsonGenerator.writeFieldName("name");
      jsonGenerator.writeString(valueName);
    }

    String valueOpeningNotes = object.openingNotes;
    if (valueOpeningNotes != null) {
      jsonGenerator.writeFieldName("opening_notes");
      jsonGenerator.writeString(valueOpeningNotes);
    }

    List<ClubOpeningPeriodJsonModel> valueOpeningPeriods = object.openingPeriods;
    if (valueOpeningPeriods != null) {
      jsonGenerator.writeFieldName("opening_periods");
      jsonGenerator.writeStartArray();
      Iterator periodIterator = valueOpeningPeriods.iterator();
      while (periodIterator.hasNext()) {
        ClubOpeningPeriodJsonModel next = (ClubOpeningPeriodJsonModel) periodIterator.next();
        // Null entries are dropped here, so a parsed list of size 2 holding one null serializes as
        // a one-element array and parses back with size 1.
        if (next != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(next, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    String valuePhone = object.phone;
    if (valuePhone != null) {
      jsonGenerator.writeFieldName("phone");
      jsonGenerator.writeString(valuePhone);
    }

    int valuePortalGroupId = object.portalGroupId;
    jsonGenerator.writeFieldName("portal_group_id");
    jsonGenerator.writeNumber(valuePortalGroupId);

    String valuePrintLogo = object.printLogo;
    if (valuePrintLogo != null) {
      jsonGenerator.writeFieldName("print_logo");
      jsonGenerator.writeString(valuePrintLogo);
    }

    String valueProLink = object.proLink;
    if (valueProLink != null) {
      jsonGenerator.writeFieldName("pro_link");
      jsonGenerator.writeString(valueProLink);
    }

    List<ClubServiceJsonModel> valueServices = object.services;
    if (valueServices != null) {
      jsonGenerator.writeFieldName("services");
      jsonGenerator.writeStartArray();
      Iterator serviceIterator = valueServices.iterator();
      while (serviceIterator.hasNext()) {
        ClubServiceJsonModel next = (ClubServiceJsonModel) serviceIterator.next();
        if (next != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(next, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    String valueStreetName = object.streetName;
    if (valueStreetName != null) {
      jsonGenerator.writeFieldName("street_name");
      jsonGenerator.writeString(valueStreetName);
    }

    long valueTimestampEdit = object.timestampEdit;
    jsonGenerator.writeFieldName("timestamp_edit");
    jsonGenerator.writeNumber(valueTimestampEdit);

    String valueUrlId = object.urlId;
    if (valueUrlId != null) {
      jsonGenerator.writeFieldName("url_id");
      jsonGenerator.writeString(valueUrlId);
    }

    String valueWebsite = object.website;
    if (valueWebsite != null) {
      jsonGenerator.writeFieldName("website");
      jsonGenerator.writeString(valueWebsite);
    }

    String valueZipcode = object.zipcode;
    if (valueZipcode != null) {
      jsonGenerator.writeFieldName("zipcode");
      jsonGenerator.writeString(valueZipcode);
    }
    // Closes only an object this call opened, keeping start and end writes paired.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
