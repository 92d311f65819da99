/*
 * Reacts to Unit events from an Rx stream by driving a WorkoutBrowserPresenter, chosen by kind.
 * Kind 0 switches the browser from overview into filtered mode and loads filtered workouts. Kind 1
 * runs a search and kind 2 hides the keyboard. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.core.main.feature.ui.screen.workout.browser.main.model.BrowserMode;
import app.core.main.feature.ui.screen.workout.browser.main.presenter.WorkoutBrowserPresenter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OverviewFilterAction<T> implements rx.functions.Action1 {
    // Selects which of the bound actions this instance performs.
    public final int kind;
    public final Object target;

    public OverviewFilterAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // The emitted item only triggers the action; it must be a Unit, or the cast
                    // fails with ClassCastException.
                    Unit unit = (Unit) obj;
                    ((WorkoutBrowserPresenter) this.target).getView().hideKeyboard();
                    return;
                }
                throw null;
            }
            Unit unit = (Unit) obj;
            ((WorkoutBrowserPresenter) this.target).search();
            return;
        }
        Unit unit = (Unit) obj;
        WorkoutBrowserPresenter workoutBrowserPresenter = (WorkoutBrowserPresenter) this.target;
        WorkoutBrowserPresenter.WorkoutBrowserView view = workoutBrowserPresenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        } else if (view.getBrowserMode() == BrowserMode.OVERVIEW) {
            WorkoutBrowserPresenter.WorkoutBrowserView view2 = workoutBrowserPresenter.view;
            if (view2 != null) {
                // The mode is set first, then the filtered load starts, then the view shows the
                // filtered state. The view field is re-read and null-checked before each use.
                view2.setBrowserMode(BrowserMode.FILTERED);
                workoutBrowserPresenter.loadFilteredWorkouts();
                WorkoutBrowserPresenter.WorkoutBrowserView view3 = workoutBrowserPresenter.view;
                if (view3 != null) {
                    view3.showFilteredState();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
