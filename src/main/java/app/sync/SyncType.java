package app.sync;

import java.util.Locale;

/**
 * The kinds of data synced with the server. The name is the sync service action; the key names
 * the stored last-sync timestamp.
 */
public enum SyncType implements SyncType2 {
    SYNC,
    TO_BACKGROUND_SYNC,
    FROM_BACKGROUND_SYNC,
    AFTER_AUTHENTICATION_SYNC,
    SETTINGS_SYNC,
    SELECTED_COACH_CLIENT_SYNC,
    COACH_CLIENTS_SYNC,
    NOTIFICATION_SYNC,
    JOINED_GROUP_SYNC,
    IAB_PAYMENT_SYNC,
    SYVEVIO_SYNC,
    CLUB_SYNC,
    ACTIVITY_SYNC,
    ACHIEVEMENT_SYNC,
    USER,
    USER_SETTINGS,
    CLUB,
    CLUB_GOALS,
    GROUPS,
    BANNER,
    ACTIVITY,
    ACTIVITY_DEFINITION,
    ACTIVITY_DEFINITION_CLUB,
    ACTIVITY_DEFINITION_MINE,
    PLAN_DEFINITION,
    PLAN_DEFINITION_CLUB,
    PLAN_DEFINITION_MINE,
    PLAN_DEFINITION_USED,
    PLAN_INSTANCE,
    SYVEVIO,
    SYVEVIO_DEFINITION,
    ACHIEVEMENT_DEFINITION,
    ACHIEVEMENT_INSTANCE,
    FOOD_PLAN,
    COACH_CLIENT,
    ALL_COACH_CLIENTS;

    public String getKey() {
        return "sync." + name().toLowerCase(Locale.ENGLISH);
    }
}
