// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): com.google.android.gms.fitness.data.DataSet; g = data source, l() = data points.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    public final DataSource g;
    private final List<DataPoint> points = new ArrayList<>();

    public DataSet(DataSource source) {
        this.g = source;
    }

    public List<DataPoint> l() {
        return points;
    }
}
