package app.progress.detail.model.graph;

import java.util.Comparator;

public final class EntryValueComparator<T> implements Comparator<ValueEntry> {

    public static final EntryValueComparator instance = new EntryValueComparator();

    /**
     * This returns 0 for equal values, so equal values are treated as equal and the ordering is
     * symmetric for them.
     */
    public int compare(ValueEntry t1, ValueEntry t2) {
        return t1.value > t2.value ? 1 : (t1.value < t2.value ? -1 : 0);
    }
}
