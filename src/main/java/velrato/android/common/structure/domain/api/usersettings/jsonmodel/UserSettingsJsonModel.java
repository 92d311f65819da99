/*
 * Holds a user's settings as thirteen integer values, each tied to its JSON key by the
 * annotations. A companion mapper reads and writes these public fields directly.
 */
package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import app.paging.json.JsonModel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * No field has an initializer, so every setting starts at 0, and that is the value kept whenever
 * its key is missing from parsed JSON.
 */
@JsonObject
public class UserSettingsJsonModel implements JsonModel {

    @JsonField(name = "add_nutrition_exercise_calories")
    public int addNutritionExerciseCalories;

    @JsonField(name = "avatar_type")
    public int avatarType;

    /**
     * The push fields are plain ints, not booleans, so any integer the JSON sends is kept as it
     * is; a JSON true or false is stored as 1 or 0.
     */
    @JsonField(name = "push_schedule_event_booking")
    public int pushScheduleEventBooking;

    @JsonField(name = "push_social_achievement")
    public int pushSocialAchievement;

    @JsonField(name = "push_social_comment_after_blog")
    public int pushSocialCommentAfterBlog;

    @JsonField(name = "push_social_comment_after_blog_comment")
    public int pushSocialCommentAfterBlogComment;

    @JsonField(name = "push_social_comment_after_group_comment")
    public int pushSocialCommentAfterGroupComment;

    @JsonField(name = "push_social_comment_after_group_msg")
    public int pushSocialCommentAfterGroupMsg;

    @JsonField(name = "push_social_likes")
    public int pushSocialLikes;

    @JsonField(name = "push_social_new_follower")
    public int pushSocialNewFollower;

    @JsonField(name = "push_social_new_group_msg")
    public int pushSocialNewGroupMsg;

    @JsonField(name = "push_social_private_message")
    public int pushSocialPrivateMessage;

    @JsonField(name = "push_social_profile_reaction")
    public int pushSocialProfileReaction;
}
