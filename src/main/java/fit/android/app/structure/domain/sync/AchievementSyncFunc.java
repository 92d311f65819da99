package fit.android.app.structure.domain.sync;

import h2.i;
import rx.functions.Func1;

/** After the previous step of a sync, syncs the achievements. */
public class AchievementSyncFunc implements Func1<Object, i<Number>> {
    public final SyncTaskProvider provider;

    public AchievementSyncFunc(SyncTaskProvider provider) {
        this.provider = provider;
    }

    @Override
    public i<Number> call(Object previous) {
        return provider.achievementSyncTask.sync();
    }
}
