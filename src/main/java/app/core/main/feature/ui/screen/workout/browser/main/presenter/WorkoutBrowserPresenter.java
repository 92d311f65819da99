package app.core.main.feature.ui.screen.workout.browser.main.presenter;

import app.core.main.feature.ui.screen.workout.browser.main.model.BrowserMode;
import app.workout.filter.WorkoutFilter;
import app.workout.overview.view.OverviewFragment;
import app.workout.searchresult.view.ListFragment;

/**
 * The workouts screen: its search text and filter pick the workouts its search-result list shows; the screen is in
 * the overview until a search or a filter is applied.
 */
public class WorkoutBrowserPresenter {

    public interface WorkoutBrowserView {
        BrowserMode getBrowserMode();

        void setBrowserMode(BrowserMode mode);

        void showFilteredState();

        void hideKeyboard();

        String getSearchQuery();

        ListFragment getListFragment();

        OverviewFragment getOverviewFragment();
    }

    public WorkoutBrowserView view;

    public WorkoutFilter workoutFilter = new WorkoutFilter();

    public WorkoutBrowserView getView() {
        return view;
    }

    /** The typed text becomes the filter's search query; the list shows what it finds. */
    public void search() {
        workoutFilter.searchQuery = view.getSearchQuery();
        workoutFilter.initialized = false;
        view.setBrowserMode(BrowserMode.FILTERED);
        loadFilteredWorkouts();
        view.showFilteredState();
    }

    /** Another filter (from the filter screen) replaces the current one, keeping the typed search. */
    public void applyFilter(WorkoutFilter filter) {
        filter.searchQuery = workoutFilter.searchQuery;
        filter.initialized = false;
        workoutFilter = filter;
        view.setBrowserMode(BrowserMode.FILTERED);
        loadFilteredWorkouts();
        view.showFilteredState();
    }

    public void loadFilteredWorkouts() {
        ListFragment listFragment = view.getListFragment();
        listFragment.getPresenter().workoutFilter = workoutFilter;
        listFragment.getPresenter().loadData();
    }
}
