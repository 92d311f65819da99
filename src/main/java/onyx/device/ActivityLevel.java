/*
 * Maps two activity levels to numeric ids and string resources. fromId finds a level by id with a
 * linear scan and returns null for any id other than 0 or 1.
 */
package onyx.device;

import androidx.annotation.Nullable;

import app.resources2.StringResources;

public enum ActivityLevel {
    LEVEL_ONE(0, StringResources.activity_level_1),
    LEVEL_TWO(1, StringResources.activity_level_2);

    public int mActivityLevelResId;
    public int mId;

    ActivityLevel(int id, int activityResId) {
        mId = id;
        mActivityLevelResId = activityResId;
    }

    @Nullable
    public static ActivityLevel fromId(int id) {
        for (ActivityLevel level : values()) {
            if (level.getId() == id) {
                return level;
            }
        }

        // OnyxScale.getDailyTarget turns this null into LEVEL_TWO.
        return null;
    }

    public int getActivityLevelResId() {
        return mActivityLevelResId;
    }

    public int getId() {
        return mId;
    }
}
