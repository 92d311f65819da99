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
    // Advances once when no token is current so a new parser starts on the first token.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // A non-object value is skipped whole and null is returned.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // Each field is parsed, then its leftover tokens are skipped; unknown keys fall through to
    // that skip.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(CustomHomeScreenSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("background_color".equals(fieldName)) {
      // Read with a null default, so a JSON null or a non-text value leaves the field null.
      instance.backgroundColor = jsonParser.c(null);
    } else if ("background_image".equals(fieldName)) {
      instance.backgroundImage = jsonParser.c(null);
    } else if ("background_overlay_color".equals(fieldName)) {
      instance.backgroundOverlayColor = jsonParser.c(null);
    } else if ("background_overlay_opacity".equals(fieldName)) {
      // Opacity is checked for JSON null first so it stays null rather than reading as 0.
      instance.backgroundOverlayOpacity = jsonParser.e() != JsonToken.VALUE_NULL ? new Float(jsonParser.m()) : null;
    } else if ("header_background_type".equals(fieldName)) {
      instance.headerBackgroundType = jsonParser.c(null);
    } else if ("homescreen_items_shape".equals(fieldName)) {
      instance.homescreenItemsShape = jsonParser.c(null);
    } else if ("homescreen_tile_border_color".equals(fieldName)) {
      instance.homescreenTileBorderColor = jsonParser.c(null);
    } else if ("horizontal_text_alignment".equals(fieldName)) {
      instance.horizontalTextAlignment = jsonParser.c(null);
    } else if ("items_per_row".equals(fieldName)) {
      // Read as an int straight from the token, with no null check, unlike opacity.
      instance.itemsPerRow = jsonParser.z();
    } else if ("text_shadow_enabled".equals(fieldName)) {
      instance.textShadowEnabled = jsonParser.l();
    } else if ("use_background_image".equals(fieldName)) {
      instance.useBackgroundImage = jsonParser.l();
    }
  }

  @Override
  public void serialize(CustomHomeScreenSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStart) throws IOException {
    if (writeStart) {
      jsonGenerator.e();
    }
    // Null strings and a null opacity are left out on write, so absent stays absent on a round
    // trip.
    if (object.backgroundColor != null) {
      jsonGenerator.b("background_color");
      jsonGenerator.c(object.backgroundColor);
    }
    if (object.backgroundImage != null) {
      jsonGenerator.b("background_image");
      jsonGenerator.c(object.backgroundImage);
    }
    if (object.backgroundOverlayColor != null) {
      jsonGenerator.b("background_overlay_color");
      jsonGenerator.c(object.backgroundOverlayColor);
    }
    Float floata = object.backgroundOverlayOpacity;
    if (floata != null) {
      float floatValue = floata;
      jsonGenerator.b("background_overlay_opacity");
      jsonGenerator.a(floatValue);
    }
    if (object.headerBackgroundType != null) {
      jsonGenerator.b("header_background_type");
      jsonGenerator.c(object.headerBackgroundType);
    }
    if (object.homescreenItemsShape != null) {
      jsonGenerator.b("homescreen_items_shape");
      jsonGenerator.c(object.homescreenItemsShape);
    }
    if (object.homescreenTileBorderColor != null) {
      jsonGenerator.b("homescreen_tile_border_color");
      jsonGenerator.c(object.homescreenTileBorderColor);
    }
    if (object.horizontalTextAlignment != null) {
      jsonGenerator.b("horizontal_text_alignment");
      jsonGenerator.c(object.horizontalTextAlignment);
    }
    // The primitive fields are always written, so a missing value read in as 0 or false goes back
    // out as that value.
    jsonGenerator.b("items_per_row");
    jsonGenerator.a(object.itemsPerRow);
    jsonGenerator.b("text_shadow_enabled");
    jsonGenerator.a(object.textShadowEnabled);
    jsonGenerator.b("use_background_image");
    jsonGenerator.a(object.useBackgroundImage);
    if (writeStart) {
      jsonGenerator.b();
    }
  }
}
