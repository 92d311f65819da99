// Stand-in for Google Fit's DataReadResult under its renamed name y1.f.a.b.i.f.b: field g = status, l() = buckets, m() = data sets.
package y1.f.a.b.i.f;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

public class b {
    public final Status g;
    private final List<Bucket> buckets;
    private final List<DataSet> dataSets;

    public b(Status status, List<Bucket> buckets, List<DataSet> dataSets) {
        this.g = status;
        this.buckets = buckets;
        this.dataSets = dataSets;
    }

    public List<Bucket> l() {
        return buckets;
    }

    public List<DataSet> m() {
        return dataSets;
    }
}
