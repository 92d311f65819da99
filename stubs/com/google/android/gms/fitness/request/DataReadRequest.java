// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.request.DataReadRequest; its Builder's fields are written by the app (b/d = sources, f/g = time range ms, j = bucketing, k = bucket duration ms); a(input, output) = aggregate; a() = build.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public class DataReadRequest {
    public final List<DataType> aggregatedTypes;
    public final List<DataSource> aggregatedSources;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final int bucketType;
    public final long bucketDurationMillis;

    DataReadRequest(Builder builder) {
        this.aggregatedTypes = new ArrayList<>(builder.c);
        this.aggregatedSources = new ArrayList<>(builder.d);
        this.startTimeMillis = builder.f;
        this.endTimeMillis = builder.g;
        this.bucketType = builder.j;
        this.bucketDurationMillis = builder.k;
    }

    public static class Builder {
        public final List<DataSource> b = new ArrayList<>();
        public final List<DataType> c = new ArrayList<>();
        public final List<DataSource> d = new ArrayList<>();
        public long f;
        public long g;
        public int j;
        public long k;

        public Builder a(DataType inputType, DataType outputType) {
            if (!DataType.a(inputType).contains(outputType)) {
                throw new IllegalArgumentException("Invalid output aggregate data type specified: " + inputType.f + " -> " + outputType.f);
            }
            if (!c.contains(inputType)) {
                c.add(inputType);
            }
            return this;
        }

        public DataReadRequest a() {
            if (f <= 0 || g <= f) {
                throw new IllegalStateException("Invalid start/end time");
            }
            return new DataReadRequest(this);
        }
    }
}
