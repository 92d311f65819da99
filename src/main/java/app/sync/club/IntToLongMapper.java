/*
 * Func1 that widens an Integer to a Long; for example, 5 gives 5L.
 */
package app.sync.club;

import rx.functions.Func1;

public final class IntToLongMapper<T, R> implements Func1<T, R> {
    public static final IntToLongMapper INSTANCE = new IntToLongMapper();

    @Override
    public Object call(Object num) {
        return ((Integer) num).longValue();
    }
}
