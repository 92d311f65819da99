/*
 * Orders ValueEntry objects by timestamp for TimeFrameEntries and treats any two on the same day
 * as equal; null entries throw.
 */
package app.progress.detail.model.graph;

import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class TimestampEntryComparator implements Comparator<ValueEntry> {

    public int compare(ValueEntry firstEntry, ValueEntry secondEntry) {
        if (firstEntry == null) {
            Intrinsics.checkNotNullParameter(null, "firstEntry");
            throw null;
        } else if (secondEntry == null) {
            Intrinsics.checkNotNullParameter(null, "secondEntry");
            throw null;
        } else {
            Timestamp firstTimestamp = firstEntry.timestamp;
            Timestamp secondTimestamp = secondEntry.timestamp;
            // entries on the same day count as equal
            if (firstTimestamp.isSameDay(secondTimestamp)) {
                return 0;
            }
            // Different days never compare equal, so a TreeSet keeps at most one entry per day; a
            // Monday entry sorts before a Tuesday one with -1.
            return firstTimestamp.getMillis() > secondTimestamp.getMillis() ? 1 : -1;
        }
    }
}
