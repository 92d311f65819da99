/*
 * Constants tagging where an activity action came from, such as the diary or a workout.
 */
package app.analytics.event;

public enum ActivitySource {
    DIARY,
    FROM_DIARY_ACTIVITIES_DETAIL,
    WORKOUT,
    CALENDAR_MASS_ASSIGN,
    DIARY_PLAN_INSTANCE,
    EVENT_CANCELLED,
    EVENT_BOOKED,
}
