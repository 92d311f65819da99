package app.core.main.feature.ui.screen.workout.browser.main.model;

/** What the workouts screen shows: the overview of collections, or the workouts found for the search and filter. */
public enum BrowserMode {
    OVERVIEW,
    FILTERED
}
