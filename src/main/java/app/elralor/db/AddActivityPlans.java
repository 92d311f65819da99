/*
 * Mapping step for loaded plans: once the returned Single is subscribed, each draft's sections are
 * looked up by its local source id and set on it, and the same list is emitted.
 */
package app.elralor.db;

import app.workout.plan.WorkoutPlanDraft;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.elralor.ElraLor;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Single;
import rx.functions.Func1;

/** Gives each loaded plan its activities, one section per plan day. */
public final class AddActivityPlans implements Func1<List<ElraLor>, Single<List<ElraLor>>> {
    public final ActivityRepository activityRepository;

    public AddActivityPlans(ActivityRepository activityRepository) {
        this.activityRepository = activityRepository;
    }

    @Override
    public Single<List<ElraLor>> call(final List<ElraLor> plans) {
        // fromCallable runs the lookups only on subscription, on the subscribing thread.
        return Single.fromCallable(new Callable<List<ElraLor>>() {
            @Override
            public List<ElraLor> call() {
                for (ElraLor plan : plans) {
                    // A non-draft element makes the cast throw and fails the Single; a draft with
                    // a null sourceId keeps its sections.
                    WorkoutPlanDraft draft = (WorkoutPlanDraft) plan;
                    if (draft.sourceId != null) {
                        draft.setSections(activityRepository.findAllForPlanDefinition(draft.sourceId));
                    }
                }
                return plans;
            }
        });
    }
}
