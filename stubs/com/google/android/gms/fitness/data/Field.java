// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.Field; f = name; the FIELD_* constants of the data types.
package com.google.android.gms.fitness.data;

public class Field {
    public static final Field FIELD_ACTIVITY = new Field("activity");
    public static final Field FIELD_DURATION = new Field("duration");
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_NUM_SEGMENTS = new Field("num_segments");

    public final String f;

    protected Field(String name) {
        this.f = name;
    }

    @Override
    public String toString() {
        return f;
    }
}
