/*
 * Pairs one achievement instance with its definition for display, deriving achieved, new and
 * to-be-viewed state from the instance's time and viewed flag.
 */
package app.achievements.item;

import android.graphics.Color;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.achievements.definition.AchievementDefinition;
import app.achievements.instance.AchievementInstance;

import java.util.Calendar;

public class AchievementItem {

    /**
     * One color, parsed once when the class loads.
     */
    public static int[] backgroundColors = new int[] { Color.parseColor("#ece8e7") };

    public final AchievementInstance instance;
    public final AchievementDefinition definition;

    public AchievementItem(AchievementInstance instance, AchievementDefinition definition) {
        this.instance = instance;
        this.definition = definition;
    }

    public Timestamp getTimestamp() {
        return instance.timestampAchieved;
    }

    public String getName() {
        return definition.name;
    }

    public boolean isAchieved() {
        // Any time above 0 milliseconds counts as achieved; a time of 0 does not.
        return getTimestamp().getMillis() > 0;
    }

    /** An achieved item the user has not seen yet is marked viewed when it is opened. */
    public boolean shouldMarkAsViewed() {
        return isAchieved() && !instance.viewed;
    }

    // Achieved after the last visit of the achievements screen and not yet viewed.
    public boolean isNew() {
        // The last visit comes from the app preferences under achievements_last_visited and
        // defaults to 0, so before any visit is saved every achieved, unviewed item is new, while
        // an unachieved item with time 0 is not after 0 and is never new.
        Timestamp lastTimestampLastVisited = Timestamp.fromMillis(BaseApplication.preferences.prefs.getLong("achievements_last_visited", 0L));
        Calendar achievementCalendar = getTimestamp().toCalendar(getTimestamp());
        Calendar lastVisitedCalendarTimestamp = getTimestamp().toCalendar(lastTimestampLastVisited);

        return achievementCalendar.after(lastVisitedCalendarTimestamp) && !instance.viewed;
    }

}
