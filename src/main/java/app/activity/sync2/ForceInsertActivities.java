/*
 * Follows the same fetch, map and save shape as ActivityDownloader and saves under
 * SyncType.ACTIVITY as well. ForceInsertMapper, however, writes every non-hidden downloaded entry
 * in a single pushActivities call. It makes no lookup and no end-date comparison against existing
 * records. ActivitySyncTask reaches it only on its first-sync path.
 */
package app.activity.sync2;

import androidx.annotation.NonNull;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.repository.ActivityRepository;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class ForceInsertActivities implements i.g_2 {

    public ActivityRepository activityStore;

    public app.activity.sync.ActivityRepository activityMapper;

    /**
     * Typed Action1<Integer>, unlike ActivityDownloader.download, which returns Action1<Void>; the
     * message comes from getLogMessage().
     */
    @NonNull
    public rx.functions.Action1<Integer> download(SingleSubscriber<? super Long> singleSubscriber) {
        SyncStateSaveAction saveActivitiesAction = new SyncStateSaveAction(singleSubscriber, getLogMessage(), SyncType.ACTIVITY);

        return saveActivitiesAction;
    }

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        rx.functions.Action1<Integer> saveActivitiesAction = download(singleSubscriber);
        ApiErrorHandler logError = new ApiErrorHandler(singleSubscriber);

        getActivities().a(new ForceInsertMapper()).a(saveActivitiesAction, logError);
    }

    public i<List<ExerciseLogEntry>> getActivities() {
        return activityStore.fetchAllActivities();
    }

    @NonNull
    public String getLogMessage() {
        return "activities force inserted";
    }

    public class ForceInsertMapper implements Func1 {

        @Override
        public Object call(Object o) {
            List activities = (List) o;

            // An empty download returns l(0), not the l(null) that ActivityDownloader returns, and
            // makes no pushActivities call.
            if (activities.isEmpty())
                return new l(0);
            else {
                List<ExerciseLogEntry> updatableActivities = new ArrayList<>();

                for (int i = 0; i < activities.size(); i++) {
                    ExerciseLogEntry activity = (ExerciseLogEntry) activities.get(i);
                    // Hidden entries are dropped rather than sent. With three entries, one of them
                    // hidden, pushActivities gets two; if all are hidden, it gets an empty list.
                    if (activity.hidden) {
                        // skip hidden
                    } else {
                        updatableActivities.add(activity);
                    }
                }

                return activityMapper.pushActivities(updatableActivities);
            }
        }
    }
}
