package fit.android.app.structure.domain.sync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fit.android.common.structure.domain.UserDetails;
import fit.android.common.structure.domain.sync.BaseSyncTaskProvider;

import h2.i;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * Hands the sync service its sync tasks and the chains it runs for each kind of sync. A chain
 * emits the number of items synced.
 */
public class SyncTaskProvider extends BaseSyncTaskProvider {

    /** One sync task: one run per call of sync. */
    public interface Task {
        i<Number> sync();
    }

    public UserDetails userDetails;

    /** The tasks run before all others (the purchase upload); the payment sync runs only these. */
    public List<Task> highPriorityTasks = new ArrayList<>();

    public Task elriTecSyncTask;
    public Task memberPermissionsSyncTask;
    public Task ixbeDorSyncTask;
    public Task achievementSyncTask;
    public Task notificationSyncTask;
    public Task deviceRegistrationSyncTask;
    public Task habitSyncTask;
    public Task activitySyncTask;
    public Task activityDefinitionSyncTask;
    public Task elraLorSyncTask;
    public Task bribeRioSyncTask;
    public Task syveVioDefinitionSyncTask;
    public Task syveVioSyncTask;
    public Task lorvaTraSyncTask;
    public Task userSettingsSyncTask;
    public Task joinedGroupsSyncTask;
    public Task allCoachClientsSyncTask;
    public Task clubSyncTask;
    public Func1<Object, i<Number>> activityDefinitionVideoSyncTask;

    public i<Number> syncHighPriority() {
        List<i<Number>> syncs = new ArrayList<>();
        for (Task task : highPriorityTasks) {
            syncs.add(task.sync());
        }
        return new SyncTasksFunc(syncs).call(0);
    }

    /** The user's activities and the plans and schedule they belong to. */
    public i<Number> syncActivityData() {
        return new SyncTasksFunc(Arrays.asList(
                activitySyncTask.sync(), elraLorSyncTask.sync(), bribeRioSyncTask.sync())).call(0);
    }

    /** What the user changed on the device, sent when the app goes to the background. */
    public i<Number> syncBackgroundTasks() {
        return new SyncTasksFunc(Arrays.asList(syncActivityData(), syveVioSyncTask.sync())).call(0);
    }

    public i<Number> syncElriTec() {
        return elriTecSyncTask.sync();
    }

    public i<Number> syncJoinedGroups() {
        return joinedGroupsSyncTask.sync();
    }

    /** Food definitions have no sync task of their own here. */
    public void syncFoodDefinitions() {
    }

    public i<Number> syncAllCoachClients() {
        return allCoachClientsSyncTask.sync();
    }

    /**
     * Runs the given syncs once the previous step is done; emits the total of their counts, or
     * the first error.
     */
    public class SyncTasksFunc implements Func1<Object, i<Number>> {
        public final List<? extends rx.Single<?>> syncs;

        public SyncTasksFunc(List<? extends rx.Single<?>> syncs) {
            this.syncs = syncs;
        }

        @Override
        public i<Number> call(Object previous) {
            if (syncs.isEmpty()) {
                return new i<Number>(subscriber -> subscriber.onSuccess(0));
            }
            return i.a(syncs, new FuncN<Number>() {
                @Override
                public Number call(Object... counts) {
                    int total = 0;
                    for (Object count : counts) {
                        total += ((Number) count).intValue();
                    }
                    return total;
                }
            });
        }
    }
}
