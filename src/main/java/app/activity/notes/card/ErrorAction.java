/*
 * Adapts a no-argument Kotlin callback to an RxJava Action1; the error value given to call is
 * ignored.
 */
package app.activity.notes.card;

import kotlin.jvm.functions.Function0;

public final class ErrorAction<T> implements rx.functions.Action1 {
    public final Function0 onError;

    public ErrorAction(Function0 onError) {
        this.onError = onError;
    }

    /** A failed save runs the stored callback. */
    @Override
    public void call(Object error) {
        onError.invoke();
    }
}
