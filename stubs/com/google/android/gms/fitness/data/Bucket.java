// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.Bucket; i = activity code, j = data sets.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class Bucket {
    public final int i;
    public final List<DataSet> j = new ArrayList<>();

    public Bucket(int activity) {
        this.i = activity;
    }
}
