package fit.android.app.structure.domain.sync;

import h2.i;
import rx.functions.Func1;

/** After the previous step of a sync, syncs the body metrics. */
public class BodyMetricSyncFunc implements Func1<Object, i<Number>> {
    public final SyncTaskProvider provider;

    public BodyMetricSyncFunc(SyncTaskProvider provider) {
        this.provider = provider;
    }

    @Override
    public i<Number> call(Object previous) {
        return provider.syveVioSyncTask.sync();
    }
}
