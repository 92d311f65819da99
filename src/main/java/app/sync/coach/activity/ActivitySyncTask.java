/*
 * Syncs the activities of the currently selected coach client. createActivitiesSingle defers the
 * work until subscription, then ActivityOnSubscribe looks up the selected record and passes it
 * through ActivityResultAction, which calls back into syncActivity. syncActivity picks the insert
 * job or the download job from the member's stored ACTIVITY timestamp and points that job and its
 * loader at the client. It reports completion through SyncProgressSubscriber.
 */
package app.sync.coach.activity;

import app.data.rx.ErrorAction;
import app.fitness.units.Timestamp;
import app.sync.task.SyncTask;
import app.elritec.db.ElriTecRepository;
import app.elritec.ElriTec;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;
import rx.Single;
import rx.SingleSubscriber;

public class ActivitySyncTask extends SyncTask {

    public ElriTecRepository repository;
    public ActivityDownloadJob downloadJob;
    public ActivityInsertJob insertJob;
    /** Set by the workout component (IntercomAppComponent). */
    public Object syncPreferences;
    public app.sync.activities.ActivityUpload upload;
    public app.sync.activities.ActivityDownload download;

    public Single<Number> createActivitiesSingle() {
        Single.OnSubscribe<Number> onSubscribe = new ActivityOnSubscribe();
        return Single.create(onSubscribe);
    }

    public class ActivityOnSubscribe implements Single.OnSubscribe<Number> {
        @Override public void call(SingleSubscriber<? super Number> subscriber) {
            // A failed lookup goes straight to the subscriber, so ActivityResultAction runs only
            // when findSelected succeeds.
            repository.findSelected()
                    .subscribe(new ActivityResultAction(ActivitySyncTask.this, subscriber),
                            ErrorAction.passingOn(subscriber));
        }
    }

    public final void syncActivity(ElriTec elriTec, SingleSubscriber<? super Long> singleSubscriber) {

        Single rx;

        // a zero timestamp means this member's activities were never synced, so force insert them
        final Timestamp value = ActivityKeys.getValue(SyncDataType.ACTIVITY, elriTec.memberId);
        // For example, a stored value of 0 ms gives 0 seconds and selects insertJob; any stored
        // time with a nonzero second count selects downloadJob.
        if (value.getSeconds() == 0L) {
            // The job's activity and its loader must be set before it is wrapped and subscribed,
            // because getLogMessage and download read activity; the jobs are shared fields, so
            // each call overwrites the previous client.
            insertJob.activity = elriTec;
            insertJob.activityRepository.setElriTec(elriTec);
            rx = new h2.i<>(insertJob);
        } else {
            downloadJob.activity = elriTec;
            downloadJob.activityRepository.setElriTec(elriTec);
            rx = new h2.i<>(downloadJob);
        }

        // Errors are passed on to singleSubscriber, so a failed sync still completes the caller.
        rx.subscribe(
                new SyncProgressSubscriber<Number>(singleSubscriber, "coach client activity sync finished", elriTec.memberId, SyncDataType.ACTIVITY),
                ErrorAction.passingOn(singleSubscriber));
    }
}
