package app.diary.items;

import app.fitness.units.Timestamp;

/**
 * A diary overview card with a day's activities: those of one plan instance (its name, picture and
 * plan day) or the day's activities outside a plan.
 */
public class DiaryDayWorkoutsItem extends DiaryDayItem {
    public final String title;
    public final String imageUrl;
    public final int activityCount;
    /** The plan day (1-based) and the plan's number of days; 0 for activities outside a plan. */
    public final int day;
    public final int dayCount;
    public final String description;
    public final int cardStyle;
    public final DiaryDayOptions options;

    public DiaryDayWorkoutsItem(Timestamp timestamp, String title, String imageUrl, int activityCount, int day,
            int dayCount, String description, int cardStyle, DiaryDayOptions options) {
        super(timestamp, DiaryItemTypes.DAY_WORKOUTS, true);
        this.title = title;
        this.imageUrl = imageUrl;
        this.activityCount = activityCount;
        this.day = day;
        this.dayCount = dayCount;
        this.description = description;
        this.cardStyle = cardStyle;
        this.options = options;
    }

    /** A plan instance's card adds the instance's local id, so each card of a day has its own id. */
    @Override
    public long getItemId() {
        return options != null ? super.getItemId() * 31 + options.bribeRioLocalId : super.getItemId();
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl != null ? imageUrl : "";
    }

    public int getActivityCount() {
        return activityCount;
    }

    public int getDay() {
        return day;
    }
}
