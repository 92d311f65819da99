/*
 * Splits a downloaded batch of plan definitions by their archived flag and stores each group
 * through the injected fetcher, storeArchived for archived ones and storeActive for the rest. The
 * two store results are then joined by CountingOnSubscribe into one Single. The platform and
 * user-own downloaders use it as a flatMap step.
 */
package app.sync.elralor;

import app.elralor.db.ElraLorFetcher;
import app.workout.model.CountingOnSubscribe;
import app.workout.plan.WorkoutPlanDraft;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class ElraLorSplitter implements Func1<List<WorkoutPlanDraft>, Single<Integer>> {

    @Inject public ElraLorFetcher ownedPlanDefinitions;

    @Override
    public Single<Integer> call(List<WorkoutPlanDraft> planDefinitions) {
        // An empty batch emits null at once, so neither store call runs.
        if (planDefinitions.isEmpty()) {
            return Single.just(null);
        }

        List<WorkoutPlanDraft> archivedDefinitions = new ArrayList<>();
        List<WorkoutPlanDraft> activeDefiitions = new ArrayList<>();

        for (int i = 0; i < planDefinitions.size(); i++) {
            WorkoutPlanDraft definition = planDefinitions.get(i);
            if (definition.isArchived()) {
                archivedDefinitions.add(definition);
            } else {
                activeDefiitions.add(definition);
            }
        }

        List<Single<Integer>> storeObservables = new ArrayList<>();
        storeObservables.add(ownedPlanDefinitions.storeArchived(archivedDefinitions));
        storeObservables.add(ownedPlanDefinitions.storeActive(activeDefiitions));
        return h2.Single.create(new CountingOnSubscribe(storeObservables));
    }

}
