package velrato.android.habits.data.api.habit.activity;

import app.profile.store.UserProfile;

/** The habit activities of the user, from its data source. */
public class HabitActivityRepository {
    public HabitActivityDataSource habitActivityDataSource;
    public UserProfile userDetails;
}
