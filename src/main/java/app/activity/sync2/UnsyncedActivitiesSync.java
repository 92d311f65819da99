/*
 * Submits each activity returned by instanceRepository.findActive() and acts on the response. For
 * each entry, SendActivityFunc takes the submitActivityBody response and either stores the
 * returned remote id or falls back to uploadActivity. UnsyncedActivityFunc receives a
 * PagingException: it uploads on not-found and returns l(0) otherwise. combineResults joins the
 * per-entry chains. Completion reaches a TimedAction and errors reach an ApiErrorHandler.
 */
package app.activity.sync2;

import com.crashlytics.android.Crashlytics;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.repository.ActivityRepository;
import app.activity.sync.ActInstDao;
import app.timestamp.result.TimestampResult;
import app.paging.error.PagingException;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.workout.model.DataUtils;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class UnsyncedActivitiesSync implements i.g_2 {

    public ActivityRepository activityStore;

    public ActInstDao instanceRepository;

    public app.activity.sync.ActivityRepository activityMapper;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;
        TimedAction logDefaultAction = new TimedAction(singleSubscriber, "unsynced activities synced");
        ApiErrorHandler ERROR_ACTION = new ApiErrorHandler(singleSubscriber);

        instanceRepository.findActive().a(new UnsyncedActivitiesMapper()).a(logDefaultAction, ERROR_ACTION);
    }

    public class UnsyncedActivitiesMapper implements Func1 {

        @Override
        public Object call(Object value) {
            List unsynced = (List<ExerciseLogEntry>) value;


            List activitySyncCalls = new ArrayList<>();

            // There is no shortcut for an empty list; it still goes to combineResults.
            for (int i = 0; i < unsynced.size(); i++) {
                ExerciseLogEntry entry = (ExerciseLogEntry) unsynced.get(i);
                activitySyncCalls.add(activityStore.submitActivityBody(entry)
                        .a(new SendActivityFunc(entry)).c(new UnsyncedActivityFunc(entry)));
            }

            return activityStore.combineResults(activitySyncCalls);
        }
    }

    public class SendActivityFunc implements Func1 {

        public ExerciseLogEntry entry;

        public SendActivityFunc(ExerciseLogEntry entry) {
            this.entry = entry;
        }

        @Override
        public Object call(Object value) {
            TimestampResult response = (TimestampResult) value;
            Long remoteId = null;
            try {
                // The status and body are logged before parsing, so a body that fails to parse
                // still shows in the debug log.
                DataUtils.logDebug(response.statusMessage);
                DataUtils.logDebug(response.responseText);
                JSONObject json = new JSONObject(response.responseText);
                json = json.getJSONObject("result");
                // The id must sit at result.act_inst_id: a body of {"result":{"act_inst_id":42}}
                // gives 42. A missing key or a non-JSON body throws JSONException and leaves
                // remoteId null.
                remoteId = json.getLong("act_inst_id");
            } catch (JSONException e) {
                Crashlytics.log("Parse error : " + response.responseText);
                DataUtils.logException(e);
            }


            // remoteId is null exactly when parsing failed, so a parse failure leads to
            // uploadActivity(entry) rather than an error.
            if (remoteId == null) {
                return activityMapper.uploadActivity(entry);
            } else {
                return activityMapper.setRemoteId(entry, remoteId);
            }
        }

    }

    public class UnsyncedActivityFunc implements Func1 {

        public ExerciseLogEntry entry;

        public UnsyncedActivityFunc(ExerciseLogEntry entry) {
            this.entry = entry;
        }

        @Override
        public Object call(Object value) {
            PagingException ex = (PagingException) value;

            // Only a not-found failure triggers uploadActivity; any other PagingException ends
            // that entry with l(0).
            if (ex.isNotFound()) {
                return activityMapper.uploadActivity(entry);
            } else {
                return new l(0);
            }
        }

    }

}
