package habit.domain;

/** Decides when the habit-completed dialog shows; the day diary only holds it. */
public class HabitCompletedDialogInteractor {
}
