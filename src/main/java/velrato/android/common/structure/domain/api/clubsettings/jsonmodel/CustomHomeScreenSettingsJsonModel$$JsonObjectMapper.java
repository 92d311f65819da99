/*
 * Maps the home screen styling settings to and from JSON. parse walks the object's keys and calls
 * parseField, which converts each known value to its field's type: seven text fields, one nullable
 * decimal, one integer and two flags. Other keys are ignored. serialize writes the text fields and
 * the decimal only when they are set, but always writes the integer and both flags. A round trip
 * can therefore add keys holding 0 or false that were absent from the input.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomHomeScreenSettingsJsonModel$$JsonObjectMapper extends JsonMapper<CustomHomeScreenSettingsJsonModel> {
  @Override
  public CustomHomeScreenSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    CustomHomeScreenSettingsJsonModel instance = new CustomHomeScreenSettingsJsonModel();
    // The first token is fetched when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null, after skipping the value, whenever the current value is not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array left unread, so that an unknown key holding structured data
      // does not derail the key loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomHomeScreenSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("background_color".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, object or array, and the text form of
      // any other scalar, so a number 12 becomes the string "12". The other text fields below
      // follow the same rule.
      instance.backgroundColor = jsonParser.getValueAsString(null);
    } else if ("background_image".equals(fieldName)) {
      instance.backgroundImage = jsonParser.getValueAsString(null);
    } else if ("background_overlay_color".equals(fieldName)) {
      instance.backgroundOverlayColor = jsonParser.getValueAsString(null);
    } else if ("background_overlay_opacity".equals(fieldName)) {
      // A JSON null leaves the field null. Any other value goes through getValueAsDouble and is
      // narrowed to float, so 0.35 becomes 0.35f and a non-numeric string becomes 0.0.
      instance.backgroundOverlayOpacity = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getValueAsDouble()) : null;
    } else if ("header_background_type".equals(fieldName)) {
      instance.headerBackgroundType = jsonParser.getValueAsString(null);
    } else if ("homescreen_items_shape".equals(fieldName)) {
      instance.homescreenItemsShape = jsonParser.getValueAsString(null);
    } else if ("homescreen_tile_border_color".equals(fieldName)) {
      instance.homescreenTileBorderColor = jsonParser.getValueAsString(null);
    } else if ("horizontal_text_alignment".equals(fieldName)) {
      instance.horizontalTextAlignment = jsonParser.getValueAsString(null);
    } else if ("items_per_row".equals(fieldName)) {
      // A JSON null or an unconvertible value gives 0.
      instance.itemsPerRow = jsonParser.getValueAsInt();
    } else if ("text_shadow_enabled".equals(fieldName)) {
      // getValueAsBoolean yields false for null and for unconvertible values, so those cases read
      // the same as false.
      instance.textShadowEnabled = jsonParser.getValueAsBoolean();
    } else if ("use_background_image".equals(fieldName)) {
      instance.useBackgroundImage = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(CustomHomeScreenSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStart) throws IOException {
    if (writeStart) {
      jsonGenerator.writeStartObject();
    }
    if (object.backgroundColor != null) {
      jsonGenerator.writeFieldName("background_color");
      jsonGenerator.writeString(object.backgroundColor);
    }
    if (object.backgroundImage != null) {
      jsonGenerator.writeFieldName("background_image");
      jsonGenerator.writeString(object.backgroundImage);
    }
    if (object.backgroundOverlayColor != null) {
      jsonGenerator.writeFieldName("background_overlay_color");
      jsonGenerator.writeString(object.backgroundOverlayColor);
    }
    Float floata = object.backgroundOverlayOpacity;
    if (floata != null) {
      // The value is unboxed only after the null check, since unboxing a null Float would throw.
      float floatValue = floata;
      jsonGenerator.writeFieldName("background_overlay_opacity");
      jsonGenerator.writeNumber(floatValue);
    }
    if (object.headerBackgroundType != null) {
      jsonGenerator.writeFieldName("header_background_type");
      jsonGenerator.writeString(object.headerBackgroundType);
    }
    if (object.homescreenItemsShape != null) {
      jsonGenerator.writeFieldName("homescreen_items_shape");
      jsonGenerator.writeString(object.homescreenItemsShape);
    }
    if (object.homescreenTileBorderColor != null) {
      jsonGenerator.writeFieldName("homescreen_tile_border_color");
      jsonGenerator.writeString(object.homescreenTileBorderColor);
    }
    if (object.horizontalTextAlignment != null) {
      jsonGenerator.writeFieldName("horizontal_text_alignment");
      jsonGenerator.writeString(object.horizontalTextAlignment);
    }
    // These three primitive fields have no unset state, so their keys are written on every call.
    jsonGenerator.writeFieldName("items_per_row");
    jsonGenerator.writeNumber(object.itemsPerRow);
    jsonGenerator.writeFieldName("text_shadow_enabled");
    jsonGenerator.writeBoolean(object.textShadowEnabled);
    jsonGenerator.writeFieldName("use_background_image");
    jsonGenerator.writeBoolean(object.useBackgroundImage);
    if (writeStart) {
      jsonGenerator.writeEndObject();
    }
  }
}
