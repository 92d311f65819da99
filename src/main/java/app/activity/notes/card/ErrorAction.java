package app.activity.notes.card;

import kotlin.jvm.functions.Function0;

public final class ErrorAction<T> implements h2.r.b {
    public final Function0 onError;

    public ErrorAction(Function0 onError) {
        this.onError = onError;
    }

    /**
     * The stored onError callback is never invoked here, so errors reach no handler.
     */
    @Override
    public void call(Object error) {
        // The error is ignored.
    }
}
