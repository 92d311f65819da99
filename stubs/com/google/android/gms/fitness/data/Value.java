// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.Value; m() = asInt, l() = asFloat.
package com.google.android.gms.fitness.data;

public final class Value {
    private final float value;

    public Value(float value) {
        this.value = value;
    }

    public int m() {
        return (int) value;
    }

    public float l() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
