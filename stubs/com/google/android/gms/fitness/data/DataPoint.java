// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.DataPoint; f = data source, g = end time (ns); a(field) = getValue, a(unit) = start time.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    public final DataSource f;
    public final long g;
    private final long startTimeNanos;
    private final Map<String, Value> values = new HashMap<>();

    public DataPoint(DataSource source, long startTimeNanos, long endTimeNanos) {
        this.f = source;
        this.startTimeNanos = startTimeNanos;
        this.g = endTimeNanos;
    }

    public Value a(Field field) {
        return values.get(field.f);
    }

    public long a(TimeUnit unit) {
        return unit.convert(startTimeNanos, TimeUnit.NANOSECONDS);
    }
}
