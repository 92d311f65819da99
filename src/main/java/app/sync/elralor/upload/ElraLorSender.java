/*
 * Uploads plan definitions one by one and writes the server's ids back into local storage. call
 * skips definitions without sections and joins the per-definition Singles through
 * remoteRepository.combine. For each definition, a summary request is sent, SendResponseParser
 * reads the plan id and activity ids from the reply and applies them locally, and only then does
 * SendResultMapper mark it synced. SyncedElraLorSender extends syncElraLor to chain more work
 * after this sequence.
 */
package app.sync.elralor.upload;

import androidx.annotation.NonNull;

import app.di.activity.ElraLorInjector;
import app.timestamp.result.TimestampResult;
import app.plan.instance.store.BribeRioRepository;
import app.elralor.db.ElraLorFetcher;
import app.elralor.json.request.ElraLorRequest;
import app.elralor.repository.ElraLorRepository;
import app.workout.model.CountingOnSubscribe;
import app.workout.model.DataUtils;
import app.workout.plan.WorkoutPlanDraft;

import velrato.android.common.structure.domain.sync.SyncService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.functions.Func1;

public class ElraLorSender implements Func1<List<WorkoutPlanDraft>, Single<Integer>> {

    @Inject public ElraLorFetcher fetcher;
    @Inject public ElraLorRepository remoteRepository;
    @Inject public BribeRioRepository bribeRioRepository;

    /**
     * Injects itself through an injector over the application component because it is created with
     * new, not by the injector.
     */
    public ElraLorSender() {
        // The fields are filled during construction, so fetcher, remoteRepository and
        // bribeRioRepository are set before call or syncElraLor can use them.
        new ElraLorInjector(g.a.b.f.b.p.q.lorvatra.ViewUtils.getAppComponent(), null).inject(this);
    }

    @Override public Single<Integer> call(List<WorkoutPlanDraft> planDefinitions) {
        List<Single<Integer>> listOfPlanDefinitions = new ArrayList<>();

        for (WorkoutPlanDraft elraLor : planDefinitions) {
            if (!elraLor.getSections().isEmpty()) {
                // Do not sync empty plan definitions
                listOfPlanDefinitions.add(syncElraLor(elraLor));
            }
        }

        return remoteRepository.combine(listOfPlanDefinitions);
    }

    /**
     * Overridable: SyncedElraLorSender chains a remote delete after this send.
     */
    public Single<Integer> syncElraLor(WorkoutPlanDraft elraLor) {
        ElraLorRequest body = new ElraLorRequest(remoteRepository.elraLorMapper.toSummary(elraLor));
        // Each step waits for the previous one. A failed send or parse skips both flatMaps, so
        // markAsSynced is not reached and the definition is not marked synced.
        return remoteRepository.api.send(body)
                .flatMap(new SendResponseParser(elraLor))
                .flatMap(new SendResultMapper(elraLor));
    }

    public class SendResultMapper implements Func1<Integer, Single<Integer>> {

        public WorkoutPlanDraft elraLor;

        public SendResultMapper(WorkoutPlanDraft elraLor) {
            this.elraLor = elraLor;
        }

        /**
         * The count from syncActivities is ignored; reaching this point only means the id updates
         * succeeded.
         */
        @Override public Single<Integer> call(Integer integer) {
            return fetcher.markAsSynced(elraLor);
        }
    }

    public class SendResponseParser implements Func1<TimestampResult, Single<Integer>> {

        public WorkoutPlanDraft elraLor;

        public SendResponseParser(WorkoutPlanDraft elraLor) {
            this.elraLor = elraLor;
        }

        @Override
        public Single<Integer> call(TimestampResult apiResponse) {
            Single<Integer> observable;
            try {
                String status = apiResponse.responseText;
                String message = apiResponse.errorDescription;
                DataUtils.logDebug(message);
                DataUtils.logDebug(status);

                // The JSON parsed here is the response body.
                JSONObject object = new JSONObject(status);
                object = object.getJSONObject("result");
                // A missing result object or plan_id falls to the outer catch, which fails the send
                // and keeps the local definition.
                long planId = object.getLong("plan_id");

                List<List<Long>> activityIds = new ArrayList<>();
                // act_ids is read as an array of arrays of longs. A fault here is logged and the
                // lists collected so far are kept, so the plan id is still applied. For
                // [[1,2],[3,"x"]], the first list is added, "x" stops the loop, and activityIds
                // ends as [[1,2]]. A missing act_ids gives an empty list.
                try {
                    JSONArray data = object.getJSONArray("act_ids");
                    for (int i = 0; i < data.length(); i++) {
                        JSONArray instances = data.getJSONArray(i);
                        List<Long> instanceIds = new ArrayList<>();
                        for (int j = 0; j < instances.length(); j++) {
                            instanceIds.add(instances.getLong(j));
                        }
                        activityIds.add(instanceIds);
                    }
                } catch (JSONException e) {
                    DataUtils.logException(e);
                }

                observable = syncActivities(planId, activityIds);
            } catch (JSONException e) {
                DataUtils.logException(e);
                observable = Single.error(e);
            }

            return observable;
        }

        @NonNull
        public final Single<Integer> syncActivities(long planId, List<List<Long>> activityIds) {
            List<Single<Integer>> queries = new ArrayList<>();

            // Three updates use the new plan id: the definition's own id, the remote id set
            // through bribeRioRepository, and the activity id relations. They are joined with
            // CountingOnSubscribe, and markAsSynced waits for that combined Single.
            Single<Integer> definitionActivities = fetcher.updatePlanId(elraLor, planId);
            Single<Integer> planActivities = bribeRioRepository.setRemoteElraLorId(elraLor, planId);
            Single<Integer> relations = fetcher.updateActivityIds(elraLor, planId, activityIds);

            queries.add(definitionActivities);
            queries.add(planActivities);
            queries.add(relations);

            return h2.Single.create(new CountingOnSubscribe(queries));
        }
    }
}
