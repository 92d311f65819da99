package app.core.habits.presentation.calendar.week.model;

import app.activity.exerciselog.ActivityInstanceMapper;

/** Maps a habit's week, with the activity mapper the habits component gives it. */
public class HabitWeekMapper {
    public ActivityInstanceMapper activityInstanceMapper;
}
