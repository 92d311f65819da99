package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Every key listed here must appear in both parseField and serialize, or a value will be lost on a
 * round trip.
 */
public final class UserSettingsJsonModel$$JsonObjectMapper extends JsonMapper<UserSettingsJsonModel> {
  @Override
  public UserSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    UserSettingsJsonModel instance = new UserSettingsJsonModel();
    // If no token has been read yet, the parser is advanced once so the first token can be
    // checked.
    if (jsonParser.e() == null) {
      jsonParser.B();
    }
    // Input that is not an object returns null, so callers must check for null before reading any
    // setting.
    if (jsonParser.e() != JsonToken.START_OBJECT) {
      jsonParser.C();
      return null;
    }
    // Each key is read, the parser steps onto its value, the field is filled, and the value is
    // then skipped. Unknown keys are passed over in the same way.
    while (jsonParser.B() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.B();
      parseField(instance, fieldName, jsonParser);
      jsonParser.C();
    }
    return instance;
  }

  @Override
  public void parseField(UserSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A key that is not matched here leaves that setting at 0.
    if ("add_nutrition_exercise_calories".equals(fieldName)) {
      instance.addNutritionExerciseCalories = jsonParser.z();
    } else if ("avatar_type".equals(fieldName)) {
      instance.avatarType = jsonParser.z();
    } else if ("push_schedule_event_booking".equals(fieldName)) {
      instance.pushScheduleEventBooking = jsonParser.z();
    } else if ("push_social_achievement".equals(fieldName)) {
      instance.pushSocialAchievement = jsonParser.z();
    } else if ("push_social_comment_after_blog".equals(fieldName)) {
      instance.pushSocialCommentAfterBlog = jsonParser.z();
    } else if ("push_social_comment_after_blog_comment".equals(fieldName)) {
      instance.pushSocialCommentAfterBlogComment = jsonParser.z();
    } else if ("push_social_comment_after_group_comment".equals(fieldName)) {
      instance.pushSocialCommentAfterGroupComment = jsonParser.z();
    } else if ("push_social_comment_after_group_msg".equals(fieldName)) {
      instance.pushSocialCommentAfterGroupMsg = jsonParser.z();
    } else if ("push_social_likes".equals(fieldName)) {
      instance.pushSocialLikes = jsonParser.z();
    } else if ("push_social_new_follower".equals(fieldName)) {
      instance.pushSocialNewFollower = jsonParser.z();
    } else if ("push_social_new_group_msg".equals(fieldName)) {
      instance.pushSocialNewGroupMsg = jsonParser.z();
    } else if ("push_social_private_message".equals(fieldName)) {
      instance.pushSocialPrivateMessage = jsonParser.z();
    } else if ("push_social_profile_reaction".equals(fieldName)) {
      instance.pushSocialProfileReaction = jsonParser.z();
    }
  }

  @Override
  public void serialize(UserSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false when the fields are written into an object that the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }

    // Every setting is always written, including zeros, so the output always holds the full set of
    // keys.
    jsonGenerator.b("add_nutrition_exercise_calories");
    jsonGenerator.a(object.addNutritionExerciseCalories);

    jsonGenerator.b("avatar_type");
    jsonGenerator.a(object.avatarType);

    jsonGenerator.b("push_schedule_event_booking");
    jsonGenerator.a(object.pushScheduleEventBooking);

    jsonGenerator.b("push_social_achievement");
    jsonGenerator.a(object.pushSocialAchievement);

    jsonGenerator.b("push_social_comment_after_blog");
    jsonGenerator.a(object.pushSocialCommentAfterBlog);

    jsonGenerator.b("push_social_comment_after_blog_comment");
    jsonGenerator.a(object.pushSocialCommentAfterBlogComment);

    jsonGenerator.b("push_social_comment_after_group_comment");
    jsonGenerator.a(object.pushSocialCommentAfterGroupComment);

    jsonGenerator.b("push_social_comment_after_group_msg");
    jsonGenerator.a(object.pushSocialCommentAfterGroupMsg);

    jsonGenerator.b("push_social_likes");
    jsonGenerator.a(object.pushSocialLikes);

    jsonGenerator.b("push_social_new_follower");
    jsonGenerator.a(object.pushSocialNewFollower);

    jsonGenerator.b("push_social_new_group_msg");
    jsonGenerator.a(object.pushSocialNewGroupMsg);

    jsonGenerator.b("push_social_private_message");
    jsonGenerator.a(object.pushSocialPrivateMessage);

    jsonGenerator.b("push_social_profile_reaction");
    jsonGenerator.a(object.pushSocialProfileReaction);

    if (writeStartAndEnd) {
      jsonGenerator.b();
    }
  }
}
