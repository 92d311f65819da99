package velrato.android.ui.activity.presentation.screen.activity.browser;

/**
 * Where a screen was opened from, or what it just did: the activity planner's flows, and the
 * class booking changes the event detail screen hands back to the diary.
 */
public enum Flow {
    WORKOUT,
    DIARY_PLAN_INSTANCE,
    FROM_DIARY_ACTIVITIES_DETAIL,
    CALENDAR_MASS_ASSIGN,
    EVENT_BOOKED,
    EVENT_CANCELLED
}
