/*
 * Adapts an RxJava Action1 so that each emitted Integer, whatever its value, makes the presenter
 * reload the history.
 */
package app.workouthistory.presenter;

import rx.functions.Action1;

public class WorkoutHistoryLoadAction implements Action1<Integer> {
    public final WorkoutHistoryPresenter presenter;

    public WorkoutHistoryLoadAction(WorkoutHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Integer integer) {
        presenter.loadHistory();
    }
}
