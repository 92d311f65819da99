// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.Field; f = name, static i = activity, l = steps.
package com.google.android.gms.fitness.data;

public class Field {
    public static final Field i = new Field("activity");
    public static final Field l = new Field("steps");

    public final String f;

    protected Field(String name) {
        this.f = name;
    }

    @Override
    public String toString() {
        return f;
    }
}
