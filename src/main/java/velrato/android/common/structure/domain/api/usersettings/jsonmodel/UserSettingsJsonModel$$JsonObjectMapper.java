/*
 * Converts a UserSettingsJsonModel to and from JSON with Jackson's streaming API, as the
 * LoganSquare mapper for that class. parse reads the tokens of one object and passes each key to
 * parseField, which stores the value as an int in the field for that key. serialize writes all
 * thirteen keys as numbers in alphabetical order, with or without the surrounding braces.
 */
package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserSettingsJsonModel$$JsonObjectMapper extends JsonMapper<UserSettingsJsonModel> {
  @Override
  public UserSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    UserSettingsJsonModel instance = new UserSettingsJsonModel();
    // Moves a parser that has not been advanced onto its first token, so parsing works on a new
    // stream and on one handed over mid-document.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a JSON null, gives null instead of an
    // instance with default values.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each value, skipChildren moves past any nested object or array left unread, such as
    // one under an unknown key, so the loop stays on key boundaries.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("add_nutrition_exercise_calories".equals(fieldName)) {
      // getValueAsInt converts loosely: true gives 1 and false gives 0, "3" gives 3, 2.8 gives 2,
      // and null or text that is not a number gives 0.
      instance.addNutritionExerciseCalories = jsonParser.getValueAsInt();
    } else if ("avatar_type".equals(fieldName)) {
      instance.avatarType = jsonParser.getValueAsInt();
    } else if ("push_schedule_event_booking".equals(fieldName)) {
      instance.pushScheduleEventBooking = jsonParser.getValueAsInt();
    } else if ("push_social_achievement".equals(fieldName)) {
      instance.pushSocialAchievement = jsonParser.getValueAsInt();
    } else if ("push_social_comment_after_blog".equals(fieldName)) {
      instance.pushSocialCommentAfterBlog = jsonParser.getValueAsInt();
    } else if ("push_social_comment_after_blog_comment".equals(fieldName)) {
      instance.pushSocialCommentAfterBlogComment = jsonParser.getValueAsInt();
    } else if ("push_social_comment_after_group_comment".equals(fieldName)) {
      instance.pushSocialCommentAfterGroupComment = jsonParser.getValueAsInt();
    } else if ("push_social_comment_after_group_msg".equals(fieldName)) {
      instance.pushSocialCommentAfterGroupMsg = jsonParser.getValueAsInt();
    } else if ("push_social_likes".equals(fieldName)) {
      instance.pushSocialLikes = jsonParser.getValueAsInt();
    } else if ("push_social_new_follower".equals(fieldName)) {
      instance.pushSocialNewFollower = jsonParser.getValueAsInt();
    } else if ("push_social_new_group_msg".equals(fieldName)) {
      instance.pushSocialNewGroupMsg = jsonParser.getValueAsInt();
    } else if ("push_social_private_message".equals(fieldName)) {
      instance.pushSocialPrivateMessage = jsonParser.getValueAsInt();
    } else if ("push_social_profile_reaction".equals(fieldName)) {
      instance.pushSocialProfileReaction = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(UserSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the object and closes it as well; these keys are
    // written inside it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Every field is an int with no unset state, so all thirteen keys are always written, and a
    // setting missing from the input comes out as 0.
    jsonGenerator.writeFieldName("add_nutrition_exercise_calories");
    jsonGenerator.writeNumber(object.addNutritionExerciseCalories);

    jsonGenerator.writeFieldName("avatar_type");
    jsonGenerator.writeNumber(object.avatarType);

    jsonGenerator.writeFieldName("push_schedule_event_booking");
    jsonGenerator.writeNumber(object.pushScheduleEventBooking);

    jsonGenerator.writeFieldName("push_social_achievement");
    jsonGenerator.writeNumber(object.pushSocialAchievement);

    jsonGenerator.writeFieldName("push_social_comment_after_blog");
    jsonGenerator.writeNumber(object.pushSocialCommentAfterBlog);

    jsonGenerator.writeFieldName("push_social_comment_after_blog_comment");
    jsonGenerator.writeNumber(object.pushSocialCommentAfterBlogComment);

    jsonGenerator.writeFieldName("push_social_comment_after_group_comment");
    jsonGenerator.writeNumber(object.pushSocialCommentAfterGroupComment);

    jsonGenerator.writeFieldName("push_social_comment_after_group_msg");
    jsonGenerator.writeNumber(object.pushSocialCommentAfterGroupMsg);

    jsonGenerator.writeFieldName("push_social_likes");
    jsonGenerator.writeNumber(object.pushSocialLikes);

    jsonGenerator.writeFieldName("push_social_new_follower");
    jsonGenerator.writeNumber(object.pushSocialNewFollower);

    jsonGenerator.writeFieldName("push_social_new_group_msg");
    jsonGenerator.writeNumber(object.pushSocialNewGroupMsg);

    jsonGenerator.writeFieldName("push_social_private_message");
    jsonGenerator.writeNumber(object.pushSocialPrivateMessage);

    jsonGenerator.writeFieldName("push_social_profile_reaction");
    jsonGenerator.writeNumber(object.pushSocialProfileReaction);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
