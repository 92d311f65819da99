/*
 * Opens the activity browser when clicked. Through the activity's presenter it reads
 * elraLorLocalId from the construction parameters, the selected day number from the days
 * interactor, and the navigator. It then passes the id and the day number to
 * openActivityBrowserForDate. All values are read on each click, so the day selected at that
 * moment is used.
 */
package app.workout.editor.view;

import android.view.View;

import app.deeplink.ActivityNavigator;
import app.workout.editor.model.WorkoutEditorConstructionParameters;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDaysInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;

public final class NavigateToDayClickListener implements View.OnClickListener {

	public final WorkoutEditorActivity activity;

	public NavigateToDayClickListener(WorkoutEditorActivity activity) {
		this.activity = activity;
	}

	@Override public final void onClick(View view) {
		WorkoutEditorPresenter presenter = this.activity.getPresenter();
		WorkoutEditorConstructionParameters constructionParameters = presenter.getConstructionParameters();
		long clubId = constructionParameters.elraLorLocalId;

		WorkoutEditorDaysInteractor daysInteractor = presenter.getDaysInteractor();
		int selectedDayNumber = daysInteractor.getSelectedDayNumber();

		ActivityNavigator navigator = presenter.getNavigator();
		navigator.openActivityBrowserForDate(clubId, selectedDayNumber);
	}
}
