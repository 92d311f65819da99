package velrato.android.common.structure.domain.api.userprofile.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Keys here must match the name attributes on the model's fields exactly; a key not listed is
 * skipped without error.
 */
public final class UserProfileJsonModel$$JsonObjectMapper extends JsonMapper<UserProfileJsonModel> {
  @Override
  public UserProfileJsonModel parse(JsonParser jsonParser) throws IOException {
    UserProfileJsonModel instance = new UserProfileJsonModel();
    // If no token has been read yet, the parser is advanced once so the first token can be
    // checked.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object yields null rather than a partial instance, so callers must
    // handle null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key, steps onto its value, fills the field, then moves past the value.
    // This keeps the loop aligned even for unknown keys or nested values.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserProfileJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An unmatched key leaves the field at its default: 0, false, null, or an empty string for
    // country and city.
    if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("cover_photo".equals(fieldName)) {
      instance.coverPhoto = jsonParser.getValueAsString(null);
    } else if ("fitness_points".equals(fieldName)) {
      instance.fitnessPoints = jsonParser.getValueAsLong();
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("is_online".equals(fieldName)) {
      instance.isOnline = jsonParser.getValueAsBoolean();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    } else if ("privacy_contact".equals(fieldName)) {
      instance.privacyContact = jsonParser.getValueAsBoolean();
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("total_kcal".equals(fieldName)) {
      instance.totalKcal = jsonParser.getValueAsLong();
    } else if ("total_km".equals(fieldName)) {
      instance.totalKm = jsonParser.getValueAsLong();
    } else if ("total_min".equals(fieldName)) {
      instance.totalMin = jsonParser.getValueAsLong();
    } else if ("user_avatar".equals(fieldName)) {
      instance.avatar = jsonParser.getValueAsString(null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.displayName = jsonParser.getValueAsString(null);
    } else if ("user_following".equals(fieldName)) {
      instance.userFollowing = jsonParser.getValueAsBoolean();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = jsonParser.getValueAsBoolean();
    }
  }

  /**
   * Null strings are left out entirely rather than written as JSON null, while numbers and
   * booleans are always written, even when they are 0 or false.
   */
  @Override
  public void serialize(UserProfileJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The caller passes false when the object's fields go inside an object that is already open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.city != null) {
      jsonGenerator.writeFieldName("city");
      jsonGenerator.writeString(object.city);
    }

    if (object.country != null) {
      jsonGenerator.writeFieldName("country");
      jsonGenerator.writeString(object.country);
    }

    if (object.coverPhoto != null) {
      jsonGenerator.writeFieldName("cover_photo");
      jsonGenerator.writeString(object.coverPhoto);
    }

    jsonGenerator.writeFieldName("fitness_points");
    jsonGenerator.writeNumber(object.fitnessPoints);

    if (object.gender != null) {
      jsonGenerator.writeFieldName("gender");
      jsonGenerator.writeString(object.gender);
    }

    jsonGenerator.writeFieldName("is_online");
    jsonGenerator.writeBoolean(object.isOnline);

    jsonGenerator.writeFieldName("nr_likes");
    jsonGenerator.writeNumber(object.nrLikes);

    jsonGenerator.writeFieldName("privacy_contact");
    jsonGenerator.writeBoolean(object.privacyContact);

    jsonGenerator.writeFieldName("pro");
    jsonGenerator.writeNumber(object.pro);

    jsonGenerator.writeFieldName("total_kcal");
    jsonGenerator.writeNumber(object.totalKcal);

    jsonGenerator.writeFieldName("total_km");
    jsonGenerator.writeNumber(object.totalKm);

    jsonGenerator.writeFieldName("total_min");
    jsonGenerator.writeNumber(object.totalMin);

    if (object.avatar != null) {
      jsonGenerator.writeFieldName("user_avatar");
      jsonGenerator.writeString(object.avatar);
    }

    if (object.displayName != null) {
      jsonGenerator.writeFieldName("user_displayname");
      jsonGenerator.writeString(object.displayName);
    }

    jsonGenerator.writeFieldName("user_following");
    jsonGenerator.writeBoolean(object.userFollowing);

    jsonGenerator.writeFieldName("user_id");
    jsonGenerator.writeNumber(object.userId);

    jsonGenerator.writeFieldName("user_liked");
    jsonGenerator.writeBoolean(object.userLiked);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
