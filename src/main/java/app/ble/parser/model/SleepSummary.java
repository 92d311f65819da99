/*
 * Holds a start timestamp and the two sleep totals that SleepParser tallies, and rejects a null or
 * non-positive timestamp. Objects are ordered by timestamp and print as one line.
 */
package app.ble.parser.model;

import androidx.annotation.NonNull;

import app.fitness.units.Timestamp;

import java.util.Locale;

public class SleepSummary implements Comparable {

    public Timestamp date;
    /**
     * These are assigned once here, while date stays public and can be reassigned.
     */
    public final int sleepTill6pm;
    public final int sleepFrom6pm;

    public SleepSummary(Timestamp startTs, int till6pmDuration, int from6pmDuration) throws IllegalArgumentException {
        this.date = startTs;
        this.sleepTill6pm = till6pmDuration;
        this.sleepFrom6pm = from6pmDuration;
        // The fields are set before this check, but a failed check throws, so no object is
        // returned.
        if (this.date == null || this.date.getSeconds() <= 0)
            throw new IllegalArgumentException("Invalid timestamp");
    }

    public int getSleepFrom6pm() {
        return sleepFrom6pm;
    }

    public int getSleepTill6pm() {
        return sleepTill6pm;
    }

    @Override
    public int compareTo(@NonNull Object other) {
        SleepSummary otherValue = (SleepSummary) other;
        return this.date.getMillis() > otherValue.date.getMillis() ? 1 : -1;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                Locale.ENGLISH,
                "Date: %s | SleepTill6PM: %d | SleepFrom6PM: %d",
                date.toDate().toString(),
                sleepTill6pm,
                sleepFrom6pm
        );
    }
}
