/*
 * Converts the privacy settings between JSON and UserPrivacyJsonModel with Jackson's streaming
 * parser and generator. parse steps to the opening brace, then for each key advances onto its
 * value and asks parseField to store it. All nine settings are strings, and keys parseField does
 * not know are skipped. serialize writes each non-null setting, in the order parseField checks
 * them, so an absent setting stays absent after a round trip.
 */
package velrato.android.common.structure.domain.api.userprivacy.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare's mapper for the privacy settings, in the form of the generated mappers beside it. */
public final class UserPrivacyJsonModel$$JsonObjectMapper extends JsonMapper<UserPrivacyJsonModel> {
  @Override
  public UserPrivacyJsonModel parse(JsonParser jsonParser) throws IOException {
    UserPrivacyJsonModel instance = new UserPrivacyJsonModel();
    // Needed when the caller passes a parser that has not read anything yet.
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
      // After parseField reads a scalar, this does nothing. For an object or array value, which an
      // unknown key may hold, it jumps to the closing token so the loop's nextToken finds the next
      // key or the end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserPrivacyJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("visible_name".equals(fieldName)) {
      // getValueAsString(null) gives a string's text, the text form of a number or boolean, and
      // null for JSON null or a structured value.
      instance.visibleName = jsonParser.getValueAsString(null);
    } else if ("fit_profile".equals(fieldName)) {
      instance.fitProfile = jsonParser.getValueAsString(null);
    } else if ("profile_post_and_follow".equals(fieldName)) {
      instance.profilePostAndFollow = jsonParser.getValueAsString(null);
    } else if ("followers_and_following".equals(fieldName)) {
      instance.followersAndFollowing = jsonParser.getValueAsString(null);
    } else if ("achievements_challenges".equals(fieldName)) {
      instance.achievementsChallenges = jsonParser.getValueAsString(null);
    } else if ("exercises".equals(fieldName)) {
      instance.exercises = jsonParser.getValueAsString(null);
    } else if ("leaderboard".equals(fieldName)) {
      instance.leaderboard = jsonParser.getValueAsString(null);
    } else if ("nutrition_updates_awards".equals(fieldName)) {
      instance.nutritionUpdatesAwards = jsonParser.getValueAsString(null);
    } else if ("progress_pictures".equals(fieldName)) {
      instance.progressPictures = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UserPrivacyJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.visibleName != null) {
      jsonGenerator.writeStringField("visible_name", object.visibleName);
    }
    if (object.fitProfile != null) {
      jsonGenerator.writeStringField("fit_profile", object.fitProfile);
    }
    if (object.profilePostAndFollow != null) {
      jsonGenerator.writeStringField("profile_post_and_follow", object.profilePostAndFollow);
    }
    if (object.followersAndFollowing != null) {
      jsonGenerator.writeStringField("followers_and_following", object.followersAndFollowing);
    }
    if (object.achievementsChallenges != null) {
      jsonGenerator.writeStringField("achievements_challenges", object.achievementsChallenges);
    }
    if (object.exercises != null) {
      jsonGenerator.writeStringField("exercises", object.exercises);
    }
    if (object.leaderboard != null) {
      jsonGenerator.writeStringField("leaderboard", object.leaderboard);
    }
    if (object.nutritionUpdatesAwards != null) {
      jsonGenerator.writeStringField("nutrition_updates_awards", object.nutritionUpdatesAwards);
    }
    if (object.progressPictures != null) {
      jsonGenerator.writeStringField("progress_pictures", object.progressPictures);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
