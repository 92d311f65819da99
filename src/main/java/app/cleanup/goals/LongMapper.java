package app.cleanup.goals;

import h2.r.q;

public class LongMapper implements q {
    public LongMapper(CleanGoalsJob cleanGoalsJob) { }

    @Override public Object call(Object o) {
        // Widens the Integer delete count to Long, as clean jobs emit.
        return ((Integer) o).longValue();
    }
}
