/*
 * Pushes locally deleted plan definitions to the remote and then removes them from local storage.
 * The local repository's findDeleted supplies the list, and DeletedDefinitionsMapper turns each
 * entry into a remote delete followed by fetcher.delete. remoteRepository.combine joins those
 * per-entry Singles. Success goes to TimedAction and any error to ApiErrorHandler.
 */
package app.sync.elralor.upload;

import app.timestamp.result.TimestampResult;
import app.elralor.db.ElraLorFetcher;
import app.elralor.db.ElraLorRepository;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.workout.plan.WorkoutPlanDraft;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

/**
 * 1: First, send all deleted definitions
 * 2: Remove all deleted plan definitions from local storage
 */
public class DeletedPlanDefinitionsUploader implements Single.OnSubscribe<Number> {

    @Inject public ElraLorRepository repository;
    @Inject public ElraLorFetcher fetcher;
    @Inject public app.elralor.repository.ElraLorRepository remoteRepository;

    @Override
    public void call(final SingleSubscriber<? super Number> singleSubscriber) {
        TimedAction doOnSuccess = new TimedAction(singleSubscriber, "user deleted plan definitions deleted");
        ApiErrorHandler doOnError = new ApiErrorHandler(singleSubscriber);

        ((Single) repository.findDeleted()).flatMap(new DeletedDefinitionsMapper()).subscribe(doOnSuccess, doOnError);
    }

    private class DeletedDefinitionsMapper implements Func1<List<WorkoutPlanDraft>, Single<Integer>> {
        @Override
        public Single<Integer> call(List<WorkoutPlanDraft> planDefinitions) {

            List<Single<Integer>> observables = new ArrayList<>();
            // There is one chain per deleted definition: for two entries, two remote deletes run,
            // and each local delete waits only for its own remote call.
            for (int i = 0; i < planDefinitions.size(); i++) {
                final WorkoutPlanDraft elraLor = planDefinitions.get(i);
                Single<TimestampResult> resultObservable = remoteRepository.delete(elraLor);

                // The local row is dropped only after the remote delete emits. If that call
                // errors, flatMap skips fetcher.delete and the definition stays in local storage.
                observables.add(resultObservable.flatMap(new DeletedDefinitionMapper(elraLor)));
            }

            return remoteRepository.combine(observables);
        }

        public class DeletedDefinitionMapper implements Func1<TimestampResult, Single<Integer>> {

            public WorkoutPlanDraft elraLor;

            public DeletedDefinitionMapper(WorkoutPlanDraft elraLor) {
                this.elraLor = elraLor;
            }

            /**
             * The TimestampResult is not inspected, so any emitted result leads to the local
             * delete.
             */
            @Override
            public Single<Integer> call(TimestampResult timestampResult) {
                return fetcher.delete(elraLor);
            }
        }
    }
}
