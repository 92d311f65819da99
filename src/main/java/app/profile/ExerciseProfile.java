package app.profile;

/** Calorie values an exercise can be given outright; ZERO clears them. */
public final class ExerciseProfile {
    public static final int ZERO = 0;

    private ExerciseProfile() {
    }
}
