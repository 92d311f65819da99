/*
 * Func1 that widens an Integer to Long; any other input throws ClassCastException.
 */
package app.cleanup.goals;

import rx.functions.Func1;

public class LongMapper implements Func1 {
    public LongMapper(CleanGoalsJob cleanGoalsJob) { }

    @Override public Object call(Object o) {
        return ((Integer) o).longValue();
    }
}
