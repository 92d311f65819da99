// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): Field under its renamed name y1.f.a.b.i.d.c (a Field); static i = activity, m = duration, plus the other fields of the data types.
package y1.f.a.b.i.d;

import com.google.android.gms.fitness.data.Field;

public class c extends Field {
    public static final c i = new c("activity");
    public static final c m = new c("duration");
    public static final c STEPS = new c("steps");
    public static final c DISTANCE = new c("distance");
    public static final c CALORIES = new c("calories");
    public static final c NUM_SEGMENTS = new c("num_segments");

    c(String name) {
        super(name);
    }
}
