package app.workouthistory.presenter;

import h2.r.b;

/**
 * Reloads the history whenever it is called, ignoring the Integer it receives.
 */
public class WorkoutHistoryLoadAction implements b<Integer> {
    public final WorkoutHistoryPresenter presenter;

    public WorkoutHistoryLoadAction(WorkoutHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Integer integer) {
        presenter.loadHistory();
    }
}
