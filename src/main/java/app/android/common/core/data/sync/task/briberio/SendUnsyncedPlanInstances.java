/*
 * Sends each plan instance made on the device as a PUT, reads the id the server gives it, stores
 * that id and marks the row clean. Each instance is an independent step: a failure is logged and
 * counted as 0, and the others still run.
 */
package app.android.common.core.data.sync.task.briberio;

import app.android.common.core.data.api.briberio.repository.BribeRioRemoteRepository;
import app.briberio.db.BribeRio;
import app.plan.instance.store.BribeRioRepository;
import app.plan.instance.store.BribeRioQueries;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. Sends the plan instances made on the device and keeps the id the
// server gives each ({"result":{"plan_instance_id":..}}, as an activity's act_inst_id).
public class SendUnsyncedPlanInstances implements i.g_2<Number> {
    public BribeRioQueries queries;
    public BribeRioRemoteRepository remoteRepository;
    public BribeRioRepository localRepository;

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
        queries.findDirtyInstances().flatMap(planInstances -> {
            List<rx.Single<Integer>> steps = new ArrayList<>();
            for (BribeRio bribeRio : planInstances) {
                // With a null bribeRioId, send() puts to "plan/instance", the path for a new
                // instance.
                steps.add(remoteRepository.send(bribeRio).flatMap(result -> {
                    long remoteId;
                    try {
                        // A response of {"result":{"plan_instance_id":42}} yields 42; a body
                        // without that key throws JSONException.
                        remoteId = new JSONObject(result.responseText).getJSONObject("result").getLong("plan_instance_id");
                    } catch (JSONException e) {
                        // Turning the parse error into a failed step lets onErrorReturn count it
                        // as 0 and leave the row dirty for the next sync.
                        return i.<Integer>a(e);
                    }
                    // The id is stored before the row is marked clean, so a failed store never
                    // leaves a clean row without a server id.
                    return localRepository.setRemoteInstanceId(bribeRio, remoteId)
                            .flatMap(updated -> localRepository.markInstanceClean(bribeRio));
                }).onErrorReturn(SendDeletedPlanInstances::logFailure));
            }
            // With no dirty instances, the list is empty and combine emits 0 at once.
            return remoteRepository.combine(steps);
        }).subscribe(new TimedAction(subscriber, "unsynced plan instances sent"), new ApiErrorHandler(subscriber));
    }
}
