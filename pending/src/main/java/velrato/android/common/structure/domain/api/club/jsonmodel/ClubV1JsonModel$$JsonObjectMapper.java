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

import support.common.json.writer.CommonUtils;

/**
 * Maps ClubV1JsonModel to and from JSON; nested objects and list elements are delegated to the
 * mappers held below.
 */
public final class ClubV1JsonModel$$JsonObjectMapper extends JsonMapper<ClubV1JsonModel> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  public static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);
  public static final JsonMapper<ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);
  public static final JsonMapper<ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

  @Override
  public ClubV1JsonModel parse(JsonParser jsonParser) throws IOException {
    ClubV1JsonModel instance = new ClubV1JsonModel();
    // A fresh parser has no current token yet, so it is advanced once before checking for the
    // object start.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Anything other than an object yields null after its value is skipped, so callers must handle
    // a null club.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // Each turn starts on a field name; after the value is read, skipping leaves the parser at the
    // value's last token, ready for the next name.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      // Unknown keys fall through parseField untouched and are skipped by the next line, so new
      // api fields do not break parsing.
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(ClubV1JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively; a repeated key overwrites the earlier value.
    if ("accent_color".equals(fieldName)) {
      // A JSON null gives null here because null is passed as the default.
      instance.accentColor = jsonParser.c(null);
    }
    else if ("android_application_id".equals(fieldName)) {
      instance.androidApplicationId = jsonParser.c(null);
    }
    else if ("background".equals(fieldName)) {
      instance.background = jsonParser.c(null);
    }
    else if ("city".equals(fieldName)) {
      instance.city = jsonParser.c(null);
    }
    else if ("club_id".equals(fieldName)) {
      // Read as an int; values outside the int range cannot be held in this field.
      instance.clubId = jsonParser.z();
    }
    else if ("club_info_cover_image".equals(fieldName)) {
      instance.clubInfoCoverImage = jsonParser.c(null);
    }
    else if ("club_info_link".equals(fieldName)) {
      instance.clubInfoLink = jsonParser.c(null);
    }
    else if ("color".equals(fieldName)) {
      instance.color = jsonParser.c(null);
    }
    else if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.c(null);
    }
    else if ("description".equals(fieldName)) {
      instance.description = jsonParser.c(null);
    }
    else if ("domain".equals(fieldName)) {
      instance.domain = jsonParser.c(null);
    }
    else if ("email".equals(fieldName)) {
      instance.email = jsonParser.c(null);
    }
    else if ("fb_page".equals(fieldName)) {
      instance.fbPage = jsonParser.c(null);
    }
    else if ("formatted_address".equals(fieldName)) {
      instance.formattedAddress = jsonParser.c(null);
    }
    else if ("gps_location".equals(fieldName)) {
      // A JSON null or non-object value makes the nested mapper return null.
      instance.gpsLocation = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("gradient_dark".equals(fieldName)) {
      instance.gradientDark = jsonParser.c(null);
    }
    else if ("gradient_light".equals(fieldName)) {
      instance.gradientLight = jsonParser.c(null);
    }
    else if ("ios_app_id".equals(fieldName)) {
      instance.iosAppId = jsonParser.c(null);
    }
    else if ("lang".equals(fieldName)) {
      instance.lang = jsonParser.c(null);
    }
    else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.c(null);
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.c(null);
    }
    else if ("opening_notes".equals(fieldName)) {
      instance.openingNotes = jsonParser.c(null);
    }
    else if ("opening_periods".equals(fieldName)) {
      // Only an array is accepted; any other value, including JSON null, clears the list.
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        ArrayList<ClubOpeningPeriodJsonModel> collection2 = new ArrayList<>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
          // Elements that are not objects come back null and are kept as null entries.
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
      instance.phone = jsonParser.c(null);
    }
    else if ("portal_group_id".equals(fieldName)) {
      instance.portalGroupId = jsonParser.z();
    }
    else if ("print_logo".equals(fieldName)) {
      instance.printLogo = jsonParser.c(null);
    }
    else if ("pro_link".equals(fieldName)) {
      instance.proLink = jsonParser.c(null);
    }
    else if ("services".equals(fieldName)) {
      if (jsonParser.e() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> collection3 = new ArrayList<>();
        while (jsonParser.B() != JsonToken.END_ARRAY) {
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
      instance.streetName = jsonParser.c(null);
    }
    else if ("timestamp_edit".equals(fieldName)) {
      // Read as a long, unlike the int ids.
      instance.timestampEdit = jsonParser.A();
    }
    else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.c(null);
    }
    else if ("website".equals(fieldName)) {
      instance.website = jsonParser.c(null);
    }
    else if ("zipcode".equals(fieldName)) {
      instance.zipcode = jsonParser.c(null);
    }
  }

  @Override
  public void serialize(ClubV1JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False when the caller has already opened the object, so fields can be written into it.
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }

    String valueAccentColor = object.accentColor;
    if (valueAccentColor != null) {
      jsonGenerator.b("accent_color");
      jsonGenerator.c(valueAccentColor);
    }

    String valueAndroidApplicationId = object.androidApplicationId;
    if (valueAndroidApplicationId != null) {
      jsonGenerator.b("android_application_id");
      jsonGenerator.c(valueAndroidApplicationId);
    }

    String valueBackground = object.background;
    if (valueBackground != null) {
      jsonGenerator.b("background");
      jsonGenerator.c(valueBackground);
    }

    String valueCity = object.city;
    if (valueCity != null) {
      jsonGenerator.b("city");
      jsonGenerator.c(valueCity);
    }

    // Ints are written even when 0, as there is no absent state.
    int valueClubId = object.clubId;
    jsonGenerator.b("club_id");
    jsonGenerator.a(valueClubId);

    String valueClubInfoCoverImage = object.clubInfoCoverImage;
    if (valueClubInfoCoverImage != null) {
      jsonGenerator.b("club_info_cover_image");
      jsonGenerator.c(valueClubInfoCoverImage);
    }

    String valueClubInfoLink = object.clubInfoLink;
    if (valueClubInfoLink != null) {
      jsonGenerator.b("club_info_link");
      jsonGenerator.c(valueClubInfoLink);
    }

    String valueColor = object.color;
    if (valueColor != null) {
      jsonGenerator.b("color");
      jsonGenerator.c(valueColor);
    }

    String valueCountryCode = object.countryCode;
    if (valueCountryCode != null) {
      jsonGenerator.b("country_code");
      jsonGenerator.c(valueCountryCode);
    }

    String valueDescription = object.description;
    if (valueDescription != null) {
      jsonGenerator.b("description");
      jsonGenerator.c(valueDescription);
    }

    String valueDomain = object.domain;
    if (valueDomain != null) {
      jsonGenerator.b("domain");
      jsonGenerator.c(valueDomain);
    }

    String valueEmail = object.email;
    if (valueEmail != null) {
      jsonGenerator.b("email");
      jsonGenerator.c(valueEmail);
    }

    String valueFbPage = object.fbPage;
    if (valueFbPage != null) {
      jsonGenerator.b("fb_page");
      jsonGenerator.c(valueFbPage);
    }

    String valueFormattedAddress = object.formattedAddress;
    if (valueFormattedAddress != null) {
      jsonGenerator.b("formatted_address");
      jsonGenerator.c(valueFormattedAddress);
    }

    if (object.gpsLocation != null) {
      jsonGenerator.b("gps_location");
      // Passes true so the nested location is written as its own object.
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.gpsLocation, jsonGenerator, true);
    }

    String valueGradientDark = object.gradientDark;
    if (valueGradientDark != null) {
      jsonGenerator.b("gradient_dark");
      jsonGenerator.c(valueGradientDark);
    }

    String valueGradientLight = object.gradientLight;
    if (valueGradientLight != null) {
      jsonGenerator.b("gradient_light");
      jsonGenerator.c(valueGradientLight);
    }

    String valueIosAppId = object.iosAppId;
    if (valueIosAppId != null) {
      jsonGenerator.b("ios_app_id");
      jsonGenerator.c(valueIosAppId);
    }

    String valueLang = object.lang;
    if (valueLang != null) {
      jsonGenerator.b("lang");
      jsonGenerator.c(valueLang);
    }

    String valueLogo = object.logo;
    if (valueLogo != null) {
      jsonGenerator.b("logo");
      jsonGenerator.c(valueLogo);
    }

    String valueName = object.name;
    if (valueName != null) {
      jsonGenerator.b("name");
      jsonGenerator.c(valueName);
    }

    String valueOpeningNotes = object.openingNotes;
    if (valueOpeningNotes != null) {
      jsonGenerator.b("opening_notes");
      jsonGenerator.c(valueOpeningNotes);
    }

    List<ClubOpeningPeriodJsonModel> valueOpeningPeriods = object.openingPeriods;
    if (valueOpeningPeriods != null) {
      // Writes the field name and opens the array, returning an iterator over the list.
      Iterator periodIterator = CommonUtils.startArrayField(jsonGenerator, "opening_periods", valueOpeningPeriods);
      while (periodIterator.hasNext()) {
        ClubOpeningPeriodJsonModel next = (ClubOpeningPeriodJsonModel) periodIterator.next();
        // Null entries are dropped, so a list read with null elements serializes shorter.
        if (next != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(next, jsonGenerator, true);
        }
      }
      // Closes the array opened above; an empty list is written as an empty array.
      jsonGenerator.a();
    }

    String valuePhone = object.phone;
    if (valuePhone != null) {
      jsonGenerator.b("phone");
      jsonGenerator.c(valuePhone);
    }

    int valuePortalGroupId = object.portalGroupId;
    jsonGenerator.b("portal_group_id");
    jsonGenerator.a(valuePortalGroupId);

    String valuePrintLogo = object.printLogo;
    if (valuePrintLogo != null) {
      jsonGenerator.b("print_logo");
      jsonGenerator.c(valuePrintLogo);
    }

    String valueProLink = object.proLink;
    if (valueProLink != null) {
      jsonGenerator.b("pro_link");
      jsonGenerator.c(valueProLink);
    }

    List<ClubServiceJsonModel> valueServices = object.services;
    if (valueServices != null) {
      Iterator serviceIterator = CommonUtils.startArrayField(jsonGenerator, "services", valueServices);
      while (serviceIterator.hasNext()) {
        ClubServiceJsonModel next = (ClubServiceJsonModel) serviceIterator.next();
        if (next != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(next, jsonGenerator, true);
        }
      }
      jsonGenerator.a();
    }

    String valueStreetName = object.streetName;
    if (valueStreetName != null) {
      jsonGenerator.b("street_name");
      jsonGenerator.c(valueStreetName);
    }

    long valueTimestampEdit = object.timestampEdit;
    jsonGenerator.b("timestamp_edit");
    jsonGenerator.h(valueTimestampEdit);

    String valueUrlId = object.urlId;
    if (valueUrlId != null) {
      jsonGenerator.b("url_id");
      jsonGenerator.c(valueUrlId);
    }

    String valueWebsite = object.website;
    if (valueWebsite != null) {
      jsonGenerator.b("website");
      jsonGenerator.c(valueWebsite);
    }

    String valueZipcode = object.zipcode;
    if (valueZipcode != null) {
      jsonGenerator.b("zipcode");
      jsonGenerator.c(valueZipcode);
    }
    // Must mirror the opening step so the object is closed only if this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
