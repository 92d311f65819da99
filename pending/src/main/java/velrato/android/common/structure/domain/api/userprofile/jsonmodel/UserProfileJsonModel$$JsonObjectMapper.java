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
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Input that is not a JSON object yields null rather than a partial instance, so callers must
    // handle null.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // Each pass reads one key, steps onto its value, fills the field, then moves past the value.
    // This keeps the loop aligned even for unknown keys or nested values.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(UserProfileJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An unmatched key leaves the field at its default: 0, false, null, or an empty string for
    // country and city.
    if ("city".equals(fieldName)) {
      instance.city = jsonParser.c(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.c(null);
    } else if ("cover_photo".equals(fieldName)) {
      instance.coverPhoto = jsonParser.c(null);
    } else if ("fitness_points".equals(fieldName)) {
      instance.fitnessPoints = jsonParser.A();
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.c(null);
    } else if ("is_online".equals(fieldName)) {
      instance.isOnline = jsonParser.l();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.z();
    } else if ("privacy_contact".equals(fieldName)) {
      instance.privacyContact = jsonParser.l();
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.z();
    } else if ("total_kcal".equals(fieldName)) {
      instance.totalKcal = jsonParser.A();
    } else if ("total_km".equals(fieldName)) {
      instance.totalKm = jsonParser.A();
    } else if ("total_min".equals(fieldName)) {
      instance.totalMin = jsonParser.A();
    } else if ("user_avatar".equals(fieldName)) {
      instance.avatar = jsonParser.c(null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.displayName = jsonParser.c(null);
    } else if ("user_following".equals(fieldName)) {
      instance.userFollowing = jsonParser.l();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.z();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = jsonParser.l();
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
      jsonGenerator.e();
    }

    if (object.city != null) {
      jsonGenerator.b("city");
      jsonGenerator.c(object.city);
    }

    if (object.country != null) {
      jsonGenerator.b("country");
      jsonGenerator.c(object.country);
    }

    if (object.coverPhoto != null) {
      jsonGenerator.b("cover_photo");
      jsonGenerator.c(object.coverPhoto);
    }

    jsonGenerator.b("fitness_points");
    jsonGenerator.h(object.fitnessPoints);

    if (object.gender != null) {
      jsonGenerator.b("gender");
      jsonGenerator.c(object.gender);
    }

    jsonGenerator.b("is_online");
    jsonGenerator.a(object.isOnline);

    jsonGenerator.b("nr_likes");
    jsonGenerator.a(object.nrLikes);

    jsonGenerator.b("privacy_contact");
    jsonGenerator.a(object.privacyContact);

    jsonGenerator.b("pro");
    jsonGenerator.a(object.pro);

    jsonGenerator.b("total_kcal");
    jsonGenerator.h(object.totalKcal);

    jsonGenerator.b("total_km");
    jsonGenerator.h(object.totalKm);

    jsonGenerator.b("total_min");
    jsonGenerator.h(object.totalMin);

    if (object.avatar != null) {
      jsonGenerator.b("user_avatar");
      jsonGenerator.c(object.avatar);
    }

    if (object.displayName != null) {
      jsonGenerator.b("user_displayname");
      jsonGenerator.c(object.displayName);
    }

    jsonGenerator.b("user_following");
    jsonGenerator.a(object.userFollowing);

    jsonGenerator.b("user_id");
    jsonGenerator.a(object.userId);

    jsonGenerator.b("user_liked");
    jsonGenerator.a(object.userLiked);

    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
