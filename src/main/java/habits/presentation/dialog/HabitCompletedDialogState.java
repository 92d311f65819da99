/*
 * The six habit goals the completion dialog can celebrate: a daily and a weekly goal for each of
 * cardio, strength and steps. All week states share one title string and all day states share
 * another. Only the description string and the habit type differ between the states of one period.
 */
package habits.presentation.dialog;

import androidx.annotation.StringRes;

import app.colors.StringResources;
import habits.domain.progress.HabitType;

public enum HabitCompletedDialogState {
	CARDIO_WEEK(StringResources.habit_congratulations_week, StringResources.habit_cardio_weekly_reached, HabitType.CARDIO),
	CARDIO_DAY(StringResources.habit_congratulations_day, StringResources.habit_cardio_daily_reached, HabitType.CARDIO),
	STRENGTH_WEEK(StringResources.habit_congratulations_week, StringResources.habit_strength_weekly_reached, HabitType.STRENGTH),
	STRENGTH_DAY(StringResources.habit_congratulations_day, StringResources.habit_strength_daily_reached, HabitType.STRENGTH),
	STEPS_WEEK(StringResources.habit_congratulations_week, StringResources.habit_steps_weekly_reached, HabitType.STEPS),
	STEPS_DAY(StringResources.habit_congratulations_day, StringResources.habit_steps_daily_reached, HabitType.STEPS);

	/**
	 * String resource shown as the page description; each state has its own.
	 */
	@StringRes
	public final int descriptionId;
	/**
	 * Supplies the page icon through getIconResId in HabitCompletedDialogModel.
	 */
	public final HabitType habitType;
	@StringRes
	public final int titleId;

	/**
	 * Arguments come in the order title, description, habit type, matching every constant above.
	 */
	HabitCompletedDialogState(@StringRes int titleId, @StringRes int descriptionId, HabitType habitType) {
		this.titleId = titleId;
		this.descriptionId = descriptionId;
		this.habitType = habitType;
	}

	@StringRes
	public final int getDescriptionId() {
		return this.descriptionId;
	}

	public final HabitType getHabitType() {
		return this.habitType;
	}

	@StringRes
	public final int getTitleId() {
		return this.titleId;
	}
}
