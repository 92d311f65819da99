/*
 * Sets up the generic activity downloader for one coach client: activities come from the page
 * loader, and progress is reported per member. The activity field must be set before getLogMessage
 * or download runs, since both read it.
 */
package app.sync.coach.activity;

import androidx.annotation.NonNull;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync2.ActivityDownloader;
import app.coach.loader.ActivityPageLoader;
import app.elritec.ElriTec;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

import java.util.List;

public class ActivityDownloadJob extends ActivityDownloader {

    public ActivityPageLoader activityRepository;

    // set by ActivitySyncTask
    public ElriTec activity;

    /**
     * The loader is pointed at the same client through setElriTec by ActivitySyncTask before this
     * job runs.
     */
    @Override public h2.i<List<ExerciseLogEntry>> getActivities() {
        return activityRepository.fetchAllActivities();
    }

    @Override @NonNull public String getLogMessage() {
        return "Activities downloaded for user " + activity.userId;
    }

    /**
     * Wraps the caller's subscriber so progress is reported under the client's memberId as
     * ACTIVITY data.
     */
    @Override @NonNull public rx.functions.Action1<Void> download(SingleSubscriber<? super Long> singleSubscriber) {
        return new SyncProgressSubscriber<Void>(singleSubscriber, getLogMessage(),
                activity.memberId, SyncDataType.ACTIVITY);
    }
}
