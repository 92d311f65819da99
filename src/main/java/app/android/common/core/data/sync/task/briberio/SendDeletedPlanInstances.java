package app.android.common.core.data.sync.task.briberio;

import app.android.common.core.data.api.briberio.repository.BribeRioRemoteRepository;
import app.activity.sync.ActivityRepository;
import app.briberio.db.BribeRio;
import app.plan.instance.store.BribeRioRepository;
import app.plan.instance.store.BribeRioQueries;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.workout.model.DataUtils;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. Deletes the plan instances the user removed on the server, then
// drops their rows.
public class SendDeletedPlanInstances implements i.g_2<Number> {
    public BribeRioQueries queries;
    public BribeRioRemoteRepository remoteRepository;
    public BribeRioRepository localRepository;
    public ActivityRepository activityRepository;

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
        queries.findDeletedDirtyInstances().flatMap(planInstances -> {
            List<rx.Single<Integer>> steps = new ArrayList<>();
            for (BribeRio bribeRio : planInstances) {
                // A failed remote delete keeps the row, so the next sync tries again; the others go on.
                steps.add(remoteRepository.delete(bribeRio).flatMap(result -> localRepository.deleteInstance(bribeRio))
                        .onErrorReturn(SendDeletedPlanInstances::logFailure));
            }
            return remoteRepository.combine(steps);
        }).subscribe(new TimedAction(subscriber, "deleted plan instances sent"), new ApiErrorHandler(subscriber));
    }

    /** A plan instance that could not be sent stays as it is (sent again next time); 0 counted. */
    static Integer logFailure(Throwable error) {
        DataUtils.logException(error);
        return 0;
    }
}
