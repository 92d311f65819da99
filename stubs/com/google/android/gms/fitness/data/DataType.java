// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.DataType; f = name, g = fields; the renamed constants the app uses (j/D steps, r/E distance, m/F calories, k/A activity segment/summary); a(input) = aggregates for an input type.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType j = new DataType("com.google.step_count.delta", Field.FIELD_STEPS);
    public static final DataType D = new DataType("com.google.step_count.delta", Field.FIELD_STEPS);
    public static final DataType r = new DataType("com.google.distance.delta", Field.FIELD_DISTANCE);
    public static final DataType E = new DataType("com.google.distance.delta", Field.FIELD_DISTANCE);
    public static final DataType m = new DataType("com.google.calories.expended", Field.FIELD_CALORIES);
    public static final DataType F = new DataType("com.google.calories.expended", Field.FIELD_CALORIES);
    public static final DataType k = new DataType("com.google.activity.segment", Field.FIELD_ACTIVITY);
    public static final DataType A = new DataType("com.google.activity.summary", Field.FIELD_ACTIVITY, Field.FIELD_DURATION, Field.FIELD_NUM_SEGMENTS);

    public final String f;
    public final List<Field> g;

    private DataType(String name, Field... fields) {
        this.f = name;
        this.g = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public static List<DataType> a(DataType inputType) {
        if (inputType == j) {
            return Collections.singletonList(D);
        }
        if (inputType == r) {
            return Collections.singletonList(E);
        }
        if (inputType == m) {
            return Collections.singletonList(F);
        }
        if (inputType == k) {
            return Collections.singletonList(A);
        }
        return Collections.emptyList();
    }
}
