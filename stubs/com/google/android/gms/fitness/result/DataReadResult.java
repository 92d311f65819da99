// Stand-in for Google Fit's com.google.android.gms.fitness.result.DataReadResult (Google Maven only): getStatus, getBuckets, getDataSets.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

/**
 * Only the three getters; the public DataReadResult can also look up a data set by type or source.
 */
public class DataReadResult {
    private final Status status;
    private final List<Bucket> buckets;
    private final List<DataSet> dataSets;

    public DataReadResult(Status status, List<Bucket> buckets, List<DataSet> dataSets) {
        this.status = status;
        this.buckets = buckets;
        this.dataSets = dataSets;
    }

    public Status getStatus() {
        return status;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
