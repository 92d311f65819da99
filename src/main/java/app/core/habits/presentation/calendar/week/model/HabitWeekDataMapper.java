package app.core.habits.presentation.calendar.week.model;

import app.profile.store.UserProfile;

/** The week data of the habits, as the habits component builds it for the week interactor. */
public class HabitWeekDataMapper {
    public HabitWeekMapper habitWeekMapper;
    public UserProfile userDetails;
}
