/*
 * Downloads the full activity list and reconciles it with existing activity records. call()
 * fetches the list through getActivities() and passes it to ActivityDownloadMapper. Success goes
 * to a SyncStateSaveAction tagged SyncType.ACTIVITY and failure to an ApiErrorHandler, both built
 * around the subscriber received in call(). The mapper sends every hidden entry to activityMapper
 * in one batch. Each visible entry gets its own lookup, and ActivityInsertFunc then inserts,
 * updates or skips it.
 */
package app.activity.sync2;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.repository.ActivityRepository;
import app.activity.sync.ActInstDao;
import app.storage.actinst.UpdateActInstByActInstId;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.workout.model.CountingOnSubscribe;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class ActivityDownloader implements i.g_2 {

    /**
     * Source of the list read by getActivities().
     */
    public ActivityRepository activityStore;

    /**
     * Per-entry lookup for visible entries, queried through findByActinstId.
     */
    public ActInstDao activityInstanceRepository;

    /**
     * Receives every write: the hidden batch, inserts of entries with no existing record, and the
     * store used to build update values. Its type differs from activityStore's even though both
     * are named ActivityRepository.
     */
    public app.activity.sync.ActivityRepository activityMapper;

    /**
     * Builds only the success action; its message text comes from getLogMessage().
     */
    @NonNull
    public rx.functions.Action1<Void> download(SingleSubscriber<? super Long> singleSubscriber) {
        SyncStateSaveAction saveActivitiesAction = new SyncStateSaveAction(singleSubscriber, getLogMessage(), SyncType.ACTIVITY);

        return saveActivitiesAction;
    }

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        rx.functions.Action1<Void> saveActivitiesAction = download(singleSubscriber);
        ApiErrorHandler logError = new ApiErrorHandler(singleSubscriber);

        getActivities().a(new ActivityDownloadMapper()).a(saveActivitiesAction, logError);
    }

    public i<List<ExerciseLogEntry>> getActivities() {
        return activityStore.fetchAllActivities();
    }

    @NonNull
    public String getLogMessage() {
        return "activities downloaded";
    }

    public class ActivityDownloadMapper implements Func1 {

        @Override
        public Object call(Object o) {
            List activities = (List) o;

            // An empty download returns an l built from null before any repository call, so
            // neither uploadActivities nor any lookup runs.
            if (activities.isEmpty())
                return new l(null);

            List<ExerciseLogEntry> hiddenActivities = new ArrayList<>();
            List<ExerciseLogEntry> updatableActivities = new ArrayList<>();

            for (int i = 0; i < activities.size(); i++) {
                ExerciseLogEntry activity = (ExerciseLogEntry) activities.get(i);
                if (activity.hidden) {
                    hiddenActivities.add(activity);
                } else {
                    updatableActivities.add(activity);
                }
            }

            List activitiesInsertDeleteCalls = new ArrayList<>();

            // Called even when no entry is hidden, with an empty list. It sits first in the list
            // given to CountingOnSubscribe, ahead of the per-entry calls.
            activitiesInsertDeleteCalls.add(activityMapper.uploadActivities(hiddenActivities));

            List activitiesInsertOrUpdateCalls = new ArrayList<>();

            for (int i = 0; i < updatableActivities.size(); i++) {
                ExerciseLogEntry activity = (ExerciseLogEntry) updatableActivities.get(i);
                // Each visible entry is looked up by its distance field, and the result goes to an
                // ActivityInsertFunc holding that same entry.
                activitiesInsertOrUpdateCalls.add(activityInstanceRepository.findByActinstId(activity.distance)
                        .a(new ActivityInsertFunc(activity)));
            }

            activitiesInsertDeleteCalls.addAll(activitiesInsertOrUpdateCalls);

            return new i<>(new CountingOnSubscribe(activitiesInsertDeleteCalls));
        }

        public class ActivityInsertFunc implements Func1 {

            public ExerciseLogEntry entry;

            public ActivityInsertFunc(ExerciseLogEntry entry) {
                this.entry = entry;
            }

            @Override
            public Object call(Object o) {
                ExerciseLogEntry activityInstance = (ExerciseLogEntry) o;

                // insert when missing locally, update when the downloaded entry is newer
                boolean existsLocally = activityInstance != null;
                // The comparison is strict: a stored end of 1000 ms against a downloaded end of
                // 2000 ms gives an update, but equal end dates fall to the l(0) branch with no
                // write. Testing existsLocally first keeps activityInstance.endDate from being
                // read when the lookup returned null.
                boolean needsUpdate = !existsLocally || entry.endDate.getMillis() > activityInstance.endDate.getMillis();
                if (needsUpdate) {
                    if (!existsLocally) {
                        return activityMapper.pushActivity(entry);
                    } else {
                        // The values are built from the downloaded entry, not the found one, so
                        // the update carries the downloaded fields.
                        ContentValues toConflict = activityMapper.store.toContentValues(entry);

                        return new UpdateActInstByActInstId(entry, toConflict).execute();
                    }

                } else {
                    return new l(0);
                }
            }

        }
    }
}
