/*
 * Writes user-settings values to shared preferences: a last-modified time in milliseconds, which
 * can be reset to 0, and two values read from NotificationSettings.
 */
package app.club.settings;

import androidx.annotation.NonNull;

import app.core.BaseApplication;
import app.db.query.QueryHelper;
import app.fitness.units.Timestamp;
import app.usersettings.notifications.NotificationSettings;
import util.prefs.editor.common.CommonUtils;

public class UserSettingsWriter extends QueryHelper {

    public void saveLastModified() {
        CommonUtils.putLong(BaseApplication.preferences.prefs, "usersettings.lastmodified", Timestamp.now().getMillis());
    }

    /**
     * Stores 0 instead of removing the key, so the key stays present.
     */
    public void clearLastModified() {
        CommonUtils.putLong(BaseApplication.preferences.prefs, "usersettings.lastmodified", 0L);
    }

    public void saveUserSettings(@NonNull NotificationSettings notificationSettings) {
        // Only a setting equal to 1 becomes true; 0, 2 or any other value stores false.
        boolean addNutritionExerciseCalories = notificationSettings.getSetting(NotificationSettings.NotificationType.ADD_NUTRITION_EXERCISE_CALORIES) == 1;
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "usersettings.nutrition_add_calories_burned", addNutritionExerciseCalories);

        // The avatar type is stored as the raw setting value, with no mapping.
        Integer avatarType = notificationSettings.getSetting(NotificationSettings.NotificationType.AVATAR_TYPE);
        CommonUtils.putInt(BaseApplication.preferences.prefs, "usersettings.avatar_type", avatarType);
    }
}
