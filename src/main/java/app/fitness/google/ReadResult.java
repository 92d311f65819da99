/*
 * Immutable carrier for a Fit history read: the status, the buckets and the data sets.
 * ReadOnSubscribe builds it, and its public final fields expose the values, with a getter for the
 * status.
 */
package app.fitness.google;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadResult {
    public final List<Bucket> buckets;
    public final List<DataSet> dataSets;
    public final Status status;

    /**
     * All three arguments must be non-null and are checked in the order status, buckets, dataSets;
     * empty lists are accepted and stored as given.
     */
    public ReadResult(Status status, List<Bucket> buckets, List<DataSet> dataSets) {
        if (status == null) {
            Intrinsics.checkNotNullParameter(null, "status");
            throw null;
        } else if (buckets == null) {
            Intrinsics.checkNotNullParameter(null, "buckets");
            throw null;
        } else if (dataSets != null) {
            this.status = status;
            this.buckets = buckets;
            this.dataSets = dataSets;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataSets");
            throw null;
        }
    }

    public final Status getStatus() {
        return status;
    }
}
