package app.fitness.heartrate.measurement.presenter;

import rx.functions.Func1;

import java.util.ArrayList;

/**
 * Error handler that swaps any failure for an empty list, so the stream completes with no entries
 * instead of an error.
 */
public final class EmptyListOnError<T, R> implements Func1 {
    public static final EmptyListOnError instance = new EmptyListOnError();

    @Override
    public final Object call(Object value) {
        Throwable e = (Throwable) value;
        return new ArrayList();
    }
}
