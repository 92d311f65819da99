/*
 * Keeps ValueEntry points sorted by day in a TreeSet; an entry for a day already present is
 * dropped.
 */
package app.progress.detail.model.graph;

import app.util.step.NumberStep;

import java.util.TreeSet;

public final class TimeFrameEntries {
    public final TreeSet<ValueEntry> entries = new TreeSet<>(new TimestampEntryComparator());

    public NumberStep componentCache = NumberStep.createUnit();

    public final boolean isEmpty() {
        return this.entries.size() == 0;
    }
}
