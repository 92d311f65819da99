package app.challenge.overview;

import rx.functions.Action1;

/**
 * Error handler for the remaining-time updates.
 */
public final class IgnoreErrorAction<T> implements Action1<Throwable> {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    // Errors of the time updates are ignored
    @Override // rx.functions.Action1
    public final void call(Throwable throwable) {
    }
}
