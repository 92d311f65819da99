/*
 * Converts notification settings between three shapes: a JSON settings model, the
 * NotificationSettings map used in the app, and a UserSettingsModel built from that map.
 * fromJsonModel copies one field for each of the thirteen NotificationType constants.
 * loadLocalSettings reads only two values from the preferences in BaseApplication, so code that
 * reads the result must expect missing types when the settings came from local storage.
 */
package app.usersettings.notifications;

import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

import app.core.BaseApplication;
import app.workout.model.DatabaseConverter;
import app.android.common.structure.domain.api.usersettings.request.UserSettingsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationSettingsMapper implements DatabaseConverter.ListMapper<UserSettingsJsonModel, NotificationSettings>, DatabaseConverter.JsonRequestMapper<UserSettingsModel, NotificationSettings> {
    @Override
    public List<NotificationSettings> convertAll(List<UserSettingsJsonModel> input) {
        return null;
    }

    /**
     * Builds a new HashMap on each call and puts one entry per NotificationType, each value taken
     * as the model holds it, so the result has an entry for every type.
     */
    public NotificationSettings fromJsonModel(UserSettingsJsonModel input) {
        Map<NotificationSettings.NotificationType, Integer> prefs = new HashMap<>();
        prefs.put(NotificationSettings.NotificationType.ADD_NUTRITION_EXERCISE_CALORIES, input.addNutritionExerciseCalories);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_PROFILE_REACTION, input.pushSocialProfileReaction);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_NEW_FOLLOWER, input.pushSocialNewFollower);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_PRIVATE_MESSAGE, input.pushSocialPrivateMessage);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_ACHIEVEMENT, input.pushSocialAchievement);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT, input.pushSocialCommentAfterGroupComment);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT, input.pushSocialCommentAfterBlogComment);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG, input.pushSocialCommentAfterGroupMsg);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_BLOG, input.pushSocialCommentAfterBlog);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_NEW_GROUP_MSG, input.pushSocialNewGroupMsg);
        prefs.put(NotificationSettings.NotificationType.PUSH_SOCIAL_LIKES, input.pushSocialLikes);
        prefs.put(NotificationSettings.NotificationType.PUSH_SCHEDULE_EVENT_BOOKING, input.pushScheduleEventBooking);
        prefs.put(NotificationSettings.NotificationType.AVATAR_TYPE, input.avatarType);
        return new NotificationSettings(prefs);
    }

    /**
     * Hands the whole settings object to the UserSettingsModel constructor; no values are mapped
     * here.
     */
    public UserSettingsModel toDomainModel(NotificationSettings object) {
        return new UserSettingsModel(object);
    }

    /**
     * Reads only the calories flag and the avatar type; every other type is absent from the map,
     * so getSetting returns null for it.
     */
    public NotificationSettings loadLocalSettings() {
        // Stores the boolean preference as 1 or 0 so it fits the Integer map, e.g. a stored true
        // becomes 1; a missing preference counts as false and gives 0.
        int addCaloriesToExercise = BaseApplication.AppPreferences.getBoolean("usersettings.nutrition_add_calories_burned", false) ? 1 : 0;
        // A missing avatar type preference reads as 0.
        int avatarType = BaseApplication.AppPreferences.getInt("usersettings.avatar_type", 0);

        Map<NotificationSettings.NotificationType, Integer> prefs = new HashMap<>();
        prefs.put(NotificationSettings.NotificationType.ADD_NUTRITION_EXERCISE_CALORIES, addCaloriesToExercise);
        prefs.put(NotificationSettings.NotificationType.AVATAR_TYPE, avatarType);
        return new NotificationSettings(prefs);
    }
}
