package app.workout.model;

/**
 * The app package the current-user request is made for; the injected value is a Label.
 */
public class AppPackage {
}
