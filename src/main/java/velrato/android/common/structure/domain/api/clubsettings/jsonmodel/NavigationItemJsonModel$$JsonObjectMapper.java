/*
 * Converts NavigationItemJsonModel to and from JSON with Jackson streaming tokens. parse walks the
 * keys of one object and hands each value to parseField, which copies it into the matching public
 * field. parse then skips any nested value that parseField did not consume. serialize writes the
 * fields back under the same snake_case keys. It leaves out string fields that are null and always
 * writes the numeric and boolean ones.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NavigationItemJsonModel$$JsonObjectMapper extends JsonMapper<NavigationItemJsonModel> {
  @Override
  public NavigationItemJsonModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so a key missing from the JSON keeps the
    // Java default: 0 for the ints and the long, false for the booleans, null for the strings.
    NavigationItemJsonModel instance = new NavigationItemJsonModel();
    // A parser that has not been advanced yet has no current token, and stepping once puts it on
    // the first token of the value to read.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, yields null. skipChildren
    // moves past an array or object value so the caller's parser stays aligned after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the following nextToken moves onto its value,
    // which parseField reads where it stands.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested object or array that parseField ignored. For
      // {"deleted":1,"extra":{"a":2}} the key extra is not matched, and this call jumps past
      // {"a":2} so the next loop step lands on END_OBJECT. Scalar values need no skipping, and the
      // call leaves them alone.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NavigationItemJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("android_link".equals(fieldName)) {
      instance.androidLink = jsonParser.getValueAsString(null);
    }
    else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getIntValue();
    }
    else if ("home_screen_label".equals(fieldName)) {
      instance.homeScreenLabel = jsonParser.getValueAsString(null);
    }
    else if ("home_screen_order".equals(fieldName)) {
      instance.homeScreenOrder = jsonParser.getIntValue();
    }
    else if ("home_screen_picture_android".equals(fieldName)) {
      instance.homeScreenPictureAndroid = jsonParser.getValueAsString(null);
    }
    else if ("home_screen_picture_ios".equals(fieldName)) {
      instance.homeScreenPictureIos = jsonParser.getValueAsString(null);
    }
    else if ("home_screen_visible".equals(fieldName)) {
      instance.homeScreenVisible = jsonParser.getBooleanValue();
    }
    else if ("ios_link".equals(fieldName)) {
      instance.iosLink = jsonParser.getValueAsString(null);
    }
    else if ("item_background_color".equals(fieldName)) {
      instance.itemBackgroundColor = jsonParser.getValueAsString(null);
    }
    else if ("menu_item_bottom_divider".equals(fieldName)) {
      instance.menuItemBottomDivider = jsonParser.getBooleanValue();
    }
    else if ("menu_item_icon_android".equals(fieldName)) {
      instance.menuItemIconAndroid = jsonParser.getValueAsString(null);
    }
    else if ("menu_item_label".equals(fieldName)) {
      instance.menuItemLabel = jsonParser.getValueAsString(null);
    }
    else if ("menu_item_order".equals(fieldName)) {
      instance.menuItemOrder = jsonParser.getIntValue();
    }
    else if ("menu_item_visible".equals(fieldName)) {
      instance.menuItemVisible = jsonParser.getBooleanValue();
    }
    else if ("navigation_item_id".equals(fieldName)) {
      instance.navigationItemId = jsonParser.getLongValue();
    }
    else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getIntValue();
    }
    else if ("web_link_authentication_method".equals(fieldName)) {
      instance.webLinkAuthenticationMethod = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(NavigationItemJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, so after a round trip they are
    // null again, just as if the key had been absent.
    if (object.androidLink != null) {
      jsonGenerator.writeFieldName("android_link");
      jsonGenerator.writeString(object.androidLink);
    }
    // Primitive fields have no null state and are always written, zero and false included.
    jsonGenerator.writeFieldName("deleted");
    jsonGenerator.writeNumber(object.deleted);
    if (object.homeScreenLabel != null) {
      jsonGenerator.writeFieldName("home_screen_label");
      jsonGenerator.writeString(object.homeScreenLabel);
    }
    jsonGenerator.writeFieldName("home_screen_order");
    jsonGenerator.writeNumber(object.homeScreenOrder);
    if (object.homeScreenPictureAndroid != null) {
      jsonGenerator.writeFieldName("home_screen_picture_android");
      jsonGenerator.writeString(object.homeScreenPictureAndroid);
    }
    if (object.homeScreenPictureIos != null) {
      jsonGenerator.writeFieldName("home_screen_picture_ios");
      jsonGenerator.writeString(object.homeScreenPictureIos);
    }
    jsonGenerator.writeFieldName("home_screen_visible");
    jsonGenerator.writeBoolean(object.homeScreenVisible);
    if (object.iosLink != null) {
      jsonGenerator.writeFieldName("ios_link");
      jsonGenerator.writeString(object.iosLink);
    }
    if (object.itemBackgroundColor != null) {
      jsonGenerator.writeFieldName("item_background_color");
      jsonGenerator.writeString(object.itemBackgroundColor);
    }
    jsonGenerator.writeFieldName("menu_item_bottom_divider");
    jsonGenerator.writeBoolean(object.menuItemBottomDivider);
    if (object.menuItemIconAndroid != null) {
      jsonGenerator.writeFieldName("menu_item_icon_android");
      jsonGenerator.writeString(object.menuItemIconAndroid);
    }
    if (object.menuItemLabel != null) {
      jsonGenerator.writeFieldName("menu_item_label");
      jsonGenerator.writeString(object.menuItemLabel);
    }
    jsonGenerator.writeFieldName("menu_item_order");
    jsonGenerator.writeNumber(object.menuItemOrder);
    jsonGenerator.writeFieldName("menu_item_visible");
    jsonGenerator.writeBoolean(object.menuItemVisible);
    jsonGenerator.writeFieldName("navigation_item_id");
    jsonGenerator.writeNumber(object.navigationItemId);
    jsonGenerator.writeFieldName("pro_only");
    jsonGenerator.writeNumber(object.proOnly);
    if (object.webLinkAuthenticationMethod != null) {
      jsonGenerator.writeFieldName("web_link_authentication_method");
      jsonGenerator.writeString(object.webLinkAuthenticationMethod);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
