/*
 * Holds integer settings keyed by NotificationType, where each type carries the lowercase key that
 * its toString returns. The constructor keeps the map it is given, not a copy, and getSetting
 * reads straight from that map.
 */
package app.usersettings.notifications;

import java.util.Map;

public class NotificationSettings {

    public Map<NotificationType, Integer> settings;

    public NotificationSettings(Map<NotificationType, Integer> settings) {
        this.settings = settings;
    }

    /**
     * Each constant's mName is its own name in lowercase, e.g. PUSH_SOCIAL_LIKES has the key
     * "push_social_likes".
     */
    public enum NotificationType {
        ADD_NUTRITION_EXERCISE_CALORIES("add_nutrition_exercise_calories"),
        PUSH_SOCIAL_PROFILE_REACTION("push_social_profile_reaction"),
        PUSH_SOCIAL_NEW_FOLLOWER("push_social_new_follower"),
        PUSH_SOCIAL_PRIVATE_MESSAGE("push_social_private_message"),
        PUSH_SOCIAL_ACHIEVEMENT("push_social_achievement"),
        PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT("push_social_comment_after_group_comment"),
        PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT("push_social_comment_after_blog_comment"),
        PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG("push_social_comment_after_group_msg"),
        PUSH_SOCIAL_COMMENT_AFTER_BLOG("push_social_comment_after_blog"),
        PUSH_SOCIAL_NEW_GROUP_MSG("push_social_new_group_msg"),
        PUSH_SOCIAL_LIKES("push_social_likes"),
        PUSH_SCHEDULE_EVENT_BOOKING("push_schedule_event_booking"),
        AVATAR_TYPE("avatar_type");

        public final String mName;

        NotificationType(String name) {
            mName = name;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * Returns null when the map has no entry for the type, as with the push types in settings
     * built by loadLocalSettings.
     */
    public Integer getSetting(NotificationType type) {
        return settings.get(type);
    }
}
