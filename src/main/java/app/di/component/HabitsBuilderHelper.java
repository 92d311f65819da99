package app.di.component;

/**
 * Marker parameter of the habits component constructors; callers only ever pass null.
 */
public final class HabitsBuilderHelper {
    private HabitsBuilderHelper() {
    }
}
