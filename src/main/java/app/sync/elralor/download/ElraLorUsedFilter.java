package app.sync.elralor.download;

import app.workout.plan.WorkoutPlanDraft;

import rx.Single;
import rx.functions.Func1;

/**
 * Given the local lookup result for a used definition's parent id, stores the downloaded
 * definition only when no local one exists.
 */
public class ElraLorUsedFilter implements Func1<WorkoutPlanDraft, Single<Integer>> {

    public final UserUsedPlanDefinitionsDownloader.UsedElraLorMapper mapper;
    public final WorkoutPlanDraft elraLor;

    public ElraLorUsedFilter(UserUsedPlanDefinitionsDownloader.UsedElraLorMapper mapper, WorkoutPlanDraft elraLor) {
        this.mapper = mapper;
        this.elraLor = elraLor;
    }

    @Override
    public Single<Integer> call(WorkoutPlanDraft localElraLor) {
        // No local plan definition was found: store the downloaded one, which is marked as archived.
        if (localElraLor == null) {
            // The stored definition was already marked archived by UsedElraLorMapper.
            return mapper.downloader.fetcher.save(elraLor);
        } else {
            // The plan definition exists locally. No action required.
            return Single.just(0);
        }
    }
}
