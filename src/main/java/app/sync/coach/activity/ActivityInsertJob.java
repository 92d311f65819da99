/*
 * Sets up the force-insert activity path for one coach client, used when that member has never
 * been synced. The activity field must be set before getLogMessage or download runs, since both
 * read it.
 */
package app.sync.coach.activity;

import androidx.annotation.NonNull;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync2.ForceInsertActivities;
import app.coach.loader.ActivityPageLoader;
import app.elritec.ElriTec;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

import java.util.List;

public class ActivityInsertJob extends ForceInsertActivities {

    public ActivityPageLoader activityRepository;

    // set by ActivitySyncTask
    public ElriTec activity;

    /**
     * Reads from the same loader that ActivitySyncTask points at this client through setElriTec.
     */
    @Override public h2.i<List<ExerciseLogEntry>> getActivities() {
        return activityRepository.fetchAllActivities();
    }

    @Override @NonNull public String getLogMessage() {
        return "Activities force inserted for user " + activity.userId;
    }

    /**
     * Progress is reported under the client's memberId as ACTIVITY data, the same as in the
     * download job.
     */
    @Override @NonNull public rx.functions.Action1<Integer> download(SingleSubscriber<? super Long> singleSubscriber) {
        return new SyncProgressSubscriber<Integer>(singleSubscriber, getLogMessage(),
                activity.memberId, SyncDataType.ACTIVITY);
    }
}
