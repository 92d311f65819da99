/*
 * Operations the presenter and the row remove handler call to show, hide, fill or remove entries
 * from the workout list.
 */
package app.workouthistory.view;

import app.workout.filter.progress.BribeRioProgress;

import java.util.List;

public interface WorkoutHistoryView  {

    void removeItem(BribeRioProgress item);

    void showWorkouts(List<BribeRioProgress> loadedItems);

    void showContent();

    void hideLoading();

    void hideEmptyState();

    void showEmptyState();
}
