package app.di;

/** The null checks of the generated component code: a component method must not return null. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
