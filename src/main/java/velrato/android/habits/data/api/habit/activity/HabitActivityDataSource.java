package velrato.android.habits.data.api.habit.activity;

/** Where the habit activities come from: the network factory the reminders' graph gives it. */
public class HabitActivityDataSource {
    public Object networkFactory;
}
