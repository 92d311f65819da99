/*
 * Builds the texts of a habit's row in the week overview. getTitle maps the habit type to a string
 * resource and resolves it through resourceRetriever. getSummary counts the completed days and
 * formats that count against the number of preferred days.
 */
package app.core.habits.presentation.calendar.week.model;

import app.ui.resources.ResourceRetriever;
import habits.domain.progress.HabitProgress;
import habits.domain.progress.HabitType;
import velrato.android.virtuagym.pro.ryu.R;

/** The texts of a habit's row in the week overview: its name and the days reached of the days planned. */
public class HabitWidgetFactory {
    public ResourceRetriever resourceRetriever;

    public String getTitle(HabitType type) {
        return resourceRetriever.getString(titleResId(type));
    }

    public static int titleResId(HabitType type) {
        switch (type) {
            case STEPS:
                return R.string.habit_type_steps;
            case CARDIO:
                return R.string.habit_type_cardio;
            // Any type other than STEPS or CARDIO gets the strength title.
            default:
                return R.string.habit_type_strength;
        }
    }

    public String getSummary(HabitProgress habitProgress) {
        int completed = 0;
        for (habits.domain.progress.HabitDay day : habitProgress.getDays()) {
            if (day.isCompleted()) {
                completed++;
            }
        }
        // For example, 3 completed days and 5 preferred days go into the format as the arguments 3
        // and 5.
        return resourceRetriever.getString(R.string.habit_week_summary, completed, habitProgress.getHabit().getPreferredDays().size());
    }
}
