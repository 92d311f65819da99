package app.di.component;

/**
 * The type an activity component is handed out as; the components implement it and declare their
 * own injection methods.
 */
public interface ComponentMarker {
}
