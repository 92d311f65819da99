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

import rx.SingleSubscriber;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. Sends the plan instances edited on the device (new dates) and marks
// them clean.
public class SendUpdatedPlanInstances implements i.g_2<Number> {
    public BribeRioQueries queries;
    public BribeRioRemoteRepository remoteRepository;
    public BribeRioRepository localRepository;

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
        queries.findUpdatedInstances().flatMap(planInstances -> {
            List<rx.Single<Integer>> steps = new ArrayList<>();
            for (BribeRio bribeRio : planInstances) {
                steps.add(remoteRepository.send(bribeRio).flatMap(result -> localRepository.markInstanceClean(bribeRio))
                        .onErrorReturn(SendDeletedPlanInstances::logFailure));
            }
            return remoteRepository.combine(steps);
        }).subscribe(new TimedAction(subscriber, "updated plan instances sent"), new ApiErrorHandler(subscriber));
    }
}
