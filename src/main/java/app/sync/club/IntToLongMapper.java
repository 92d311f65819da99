package app.sync.club;

import h2.r.q;

public final class IntToLongMapper<T, R> implements q<T, R> {
    /**
     * Raw stateless singleton, shared by every caller whatever its type arguments.
     */
    public static final IntToLongMapper INSTANCE = new IntToLongMapper();

    @Override
    public Object call(Object num) {
        // Throws ClassCastException for a non-Integer input and NullPointerException for null.
        return ((Integer) num).longValue();
    }
}
