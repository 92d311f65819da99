package app.android.habits.domain.db.habit;

/** The habit table writer under the name the habit completion notifier and interactor use. */
public class HabitDataMapper extends app.habits.sync.HabitDataMapper {
}
