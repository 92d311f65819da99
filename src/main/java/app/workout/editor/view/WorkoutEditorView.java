/*
 * Declares what the workout editor screen offers its presenter. This covers day rows, which can be
 * shown, updated, moved, highlighted, scrolled to, removed or cleared. It also covers reading and
 * setting the name, description, notes and title, and switching between progress, empty and
 * content states. The remaining members open dialogs, the day editor or other activities and
 * expose tooltips and construction parameters.
 */
package app.workout.editor.view;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.list.ListItem;
import app.goal.Goal;
import app.tooltip.Tooltip;
import app.workout.editor.model.WorkoutEditorConstructionParameters;
import app.workout.editor.model.WorkoutEditorImageItem;

public interface WorkoutEditorView {
	void showDayItems(List<ListItem> items);

	void updateItems(List<ListItem> items);

	void showAddDayButton();

	void removeDay(int position);

	void setDayDuration(int dayDuration);

	void notifyDataSetChanged();

	void setName(String name);

	void showDeleteConfirmation();

	void highlightDay(int daySelected);

	void hideKeyboard();

	void scrollToDay(int dayPosition);

	void moveDay(int fromPosition, int toPosition);

	/**
	 * Takes an intent and a request code, in the same shape as Activity.startActivityForResult.
	 */
	void startActivityForResult(Intent intent, int i);

	WorkoutEditorConstructionParameters getConstructionParameters();

	void refreshMenu();

	void setDescription(String description);

	void showDayNumber(int dayNumber);

	void showDiscardDialog();

	int getDayCount();

	String getDescription();

	String getName();

	void setNotes(String notes);

	void clearDays();

	void showDayOptions(List<? extends DayOption> list);

	void showDayPosition(int daySelected);

	void showEmpty();

	void showEmptyState();

	void showProgress();

	void setTitle(String title);

	int getDayPosition();

	int getWorkoutDuration();

	void finishEditing();

	void refreshDays();

	void showImages(List<WorkoutEditorImageItem> list);

	void showProgressBars(List<Goal> goals);

	ArrayList<Tooltip> getTooltips();

	/**
	 * AddDayClickListener reaches this through the presenter's view.
	 */
	void openDayEditor();
}
