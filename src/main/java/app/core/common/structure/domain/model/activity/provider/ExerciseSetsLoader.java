/*
 * Builds a list of ExerciseWrapper results for the ids in exerciseIds, starting from the position
 * passed to call. Each id is paired with its exercise definition, the active user's latest logged
 * set and its own position. These are handed to a SetBuilder from the owning WorkoutSetProvider.
 * NonNullCollector gathers the results. With no ids, a ready empty list is returned instead.
 */
package app.core.common.structure.domain.model.activity.provider;

import rx.functions.Func1;

import workout.exercise.ExerciseWrapper;

import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Load the given exercises with their latest sets, numbering them from the given position.
 */
public class ExerciseSetsLoader implements Func1<Integer, h2.i<List<ExerciseWrapper>>> {

    public final WorkoutSetProvider owner;

    public final List exerciseIds;
    public final long startTime;
    public final int startIndex;

    public ExerciseSetsLoader(WorkoutSetProvider provider, List ids, long nano, int sensorId) {
        this.owner = provider;
        this.exerciseIds = ids;
        this.startTime = nano;
        this.startIndex = sensorId;
    }

    @Override
    public h2.i<List<ExerciseWrapper>> call(Integer position) {
        final long profileId = owner.sessionConfig.getActiveUserId();
        final List<h2.i<ExerciseWrapper>> observables = new ArrayList<>();
        // The ids are read as Long. position++ gives each id the next number, so a start of 4 with
        // three ids gives positions 4, 5 and 6.
        for (Long long_id : (List<Long>) exerciseIds) {
            observables.add(h2.i.a(
                    owner.exerciseRepository.getActivityDefById(long_id),
                    owner.setRepository.findLatestByActivityDef(profileId, long_id),
                    new l<>(position++),
                    owner.new SetBuilder(startTime, startIndex)
            ));
        }

        final h2.i<List<ExerciseWrapper>> obs;
        // Returning an empty list here means the collector is only used when there is at least one
        // source.
        if (observables.isEmpty()) {
            List<ExerciseWrapper> list = new ArrayList<>();
            obs = new l<>(list);
        } else {
            obs = h2.i.a(observables, owner.new NonNullCollector());
        }
        return obs;
    }
}
