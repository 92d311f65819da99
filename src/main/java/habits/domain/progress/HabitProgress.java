package habits.domain.progress;

import java.util.List;

import app.fitness.units.Timestamp;

/**
 * A HabitProgress contains the progress (the amount of days completed) of a habit.
 */
public final class HabitProgress {

	public final Habit habit;
	public final List<HabitDay> days;

	public HabitProgress(Habit habit, List<HabitDay> days) {
		this.habit = habit;
		this.days = days;
	}

	public HabitType getType() {
		return habit.getHabitType();
	}

	public List<HabitDay> getDays() {
		return days;
	}

	public Habit getHabit() {
		return habit;
	}

	public Timestamp getTimestampLatestDayCompleted() {
		return habit.getTimestampLatestDayCompleted();
	}

	public Timestamp getTimestampLatestWeekCompleted() {
		return habit.getTimestampLatestWeekCompleted();
	}

	/**
	 * @return returns true if you've reached your preferred amount of days completed
	 */
	public boolean isCompleted() {
		// Counts completed entries in days, not distinct dates, so duplicate completed days count
		// twice; with no preferred days this is always true.
		return getAmountDaysCompleted() >= habit.getPreferredDays().size();
	}

	/**
	 * @return percentage of the days completed compared to the preferred days of the habit
	 */
	public float getCompletePercentage() {
		int countCompleted = getAmountDaysCompleted();
		int totalPreferredDays = habit.getPreferredDays().size();
		// Capped at 100 when more days are completed than preferred; with zero preferred days the
		// float division yields NaN (0 completed) or Infinity, which the cap turns into 100.
		return Math.min(100, ((countCompleted / (float) totalPreferredDays) * 100));
	}

	private int getAmountDaysCompleted() {
		int countCompleted = 0;
		for (HabitDay day : days) {
			if (day.isCompleted()) {
				countCompleted++;
			}
		}
		return countCompleted;
	}
}
