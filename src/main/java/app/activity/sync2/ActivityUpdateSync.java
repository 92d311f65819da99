/*
 * Runs when the sync task subscribes. It reads the dirty activities and turns them into one
 * combined set of server submissions. It reports the outcome to the task's SingleSubscriber,
 * success through TimedAction and errors through ApiErrorHandler.
 */
package app.activity.sync2;

import android.content.ContentValues;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityInstanceTable;
import app.activity.sync.ActivityRepository;
import app.android.common.core.data.api.activity.repository.ActivityRemoteRepository;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func1;

// Written for this build: the activity sync's third sender (ActivitySyncTask runs it
// beside the deleted and unsynced ones, as the workout component builds it): sends each synced but
// locally changed (dirty) activity to the server, then clears its dirty flag.
public class ActivityUpdateSync implements i.g_2 {
    public ActInstDao instanceRepository;
    public ActivityRemoteRepository activityCache;
    public ActivityRepository activityGateway;

    @Override
    public void call(Object o) {
        // The argument must be the task's SingleSubscriber; any other object fails this cast.
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;
        instanceRepository.findDirty().a(new UpdatedActivitiesMapper())
                .a(new TimedAction(singleSubscriber, "updated activities synced"), new ApiErrorHandler(singleSubscriber));
    }

    /**
     * This is an inner class, not a static one, so it reads activityCache at call time, and the
     * fields must be injected before call runs.
     */
    public class UpdatedActivitiesMapper implements Func1 {
        @Override
        public Object call(Object value) {
            List<ExerciseLogEntry> updated = (List<ExerciseLogEntry>) value;
            List calls = new ArrayList<>();
            for (ExerciseLogEntry entry : updated) {
                // Each entry's dirty flag is cleared only after its own submission emits, so an
                // activity whose upload fails stays dirty for the next sync.
                calls.add(activityCache.submitActivityWithUnits(entry).a(new ClearDirtyFunc(entry)));
            }
            return activityCache.combineResults(calls);
        }
    }

    public class ClearDirtyFunc implements Func1 {
        public final ExerciseLogEntry entry;

        public ClearDirtyFunc(ExerciseLogEntry entry) {
            this.entry = entry;
        }

        @Override
        public Object call(Object value) {
            ContentValues values = new ContentValues();
            values.put(ActivityInstanceTable.COMPANION.getDirty(), 0);
            return activityGateway.updateActivity(entry, values);
        }
    }
}
