/*
 * Reuses the ElraLorSender upload path and, once a definition's send and local id updates succeed,
 * issues a remote delete for that same definition. The delete's result is mapped to 1 or 0 through
 * DeletedResultFilter, and a failed send skips the delete.
 */
package app.sync.elralor.upload;

import app.workout.plan.WorkoutPlanDraft;

import rx.Single;
import rx.functions.Func1;

/**
 * Sends updated plan definitions to the remote.
 */
public class SyncedElraLorSender extends ElraLorSender {

    @Override public Single<Integer> syncElraLor(WorkoutPlanDraft elraLor) {
        Single<Integer> resultObservable = super.syncElraLor(elraLor);
        return resultObservable.flatMap(new SyncedResultMapper(elraLor));
    }

    public class SyncedResultMapper implements Func1<Integer, Single<Integer>> {

        public WorkoutPlanDraft elraLor;

        public SyncedResultMapper(WorkoutPlanDraft elraLor) {
            this.elraLor = elraLor;
        }

        @Override public Single<Integer> call(Integer remoteResult) {
            return remoteRepository.delete(elraLor).map(new DeletedResultFilter(this));
        }
    }
}
