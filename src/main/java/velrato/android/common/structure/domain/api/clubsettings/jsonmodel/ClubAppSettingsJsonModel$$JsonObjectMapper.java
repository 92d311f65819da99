/*
 * Maps ClubAppSettingsJsonModel to and from JSON with Jackson's streaming parser and generator.
 * parse steps through the object key by key and calls parseField. parseField fills the club id,
 * delegates the home screen block to its own mapper, and builds the navigation item list element
 * by element through a second mapper. Keys it does not recognise are left alone and skipped by
 * parse. serialize writes the same keys back, leaving out the nested block and the list when they
 * are null.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClubAppSettingsJsonModel$$JsonObjectMapper extends JsonMapper<ClubAppSettingsJsonModel> {
  /**
   * Converts the nested home screen settings object.
   */
  public static final JsonMapper<CustomHomeScreenSettingsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomHomeScreenSettingsJsonModel.class);
  /**
   * Converts each element of the navigation item array.
   */
  public static final JsonMapper<NavigationItemJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(NavigationItemJsonModel.class);

  @Override
  public ClubAppSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsJsonModel instance = new ClubAppSettingsJsonModel();
    // Advances once when parsing starts before the first token has been read.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, produces null instead of a settings object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested object or array that parseField did not read, such as the value of
      // an unrecognised key, so the loop continues at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubAppSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
      // getValueAsLong gives 0 for a JSON null or a value it cannot convert, so a null id reads
      // the same as an id of 0.
      instance.clubId = jsonParser.getValueAsLong();
    } else if ("custom_homescreen_settings".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, which leaves the field
      // null.
      instance.customHomeScreenSettings = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("navigation_items".equals(fieldName)) {
      // Any non-array value, including null, clears the list. Elements that are not objects are
      // stored as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NavigationItemJsonModel> collection1 = new ArrayList<NavigationItemJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NavigationItemJsonModel result1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(result1);
        }
        instance.navigationItems = collection1;
      }
      else {
        instance.navigationItems = null;
      }
    }
  }

  @Override
  public void serialize(ClubAppSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStart) throws IOException {
    if (writeStart) {
      jsonGenerator.writeStartObject();
    }
    // The id is written on every call, even when it is 0, since a primitive field has no unset
    // state.
    long clubId = object.clubId;
    jsonGenerator.writeFieldName("club_id");
    jsonGenerator.writeNumber(clubId);
    if (object.customHomeScreenSettings != null) {
      jsonGenerator.writeFieldName("custom_homescreen_settings");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(object.customHomeScreenSettings, jsonGenerator, true);
    }
    List<NavigationItemJsonModel> lista = object.navigationItems;
    if (lista != null) {
      jsonGenerator.writeFieldName("navigation_items");
      jsonGenerator.writeStartArray();
      Iterator iter1 = lista.iterator();
      // Null items are skipped, so the written array can be shorter than the list.
      while (iter1.hasNext()) {
        NavigationItemJsonModel value1 = (NavigationItemJsonModel) iter1.next();
        if (value1 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStart) {
      jsonGenerator.writeEndObject();
    }
  }
}
