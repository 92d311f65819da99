/*
 * Downloads the plan definitions the user has used and saves archived copies of only those whose
 * local lookup by parent id yields null. Two repositories are injected under the same simple name:
 * the remote one supplies the list, and the local one looks up each parent id. The fetcher does
 * the save, reached by ElraLorUsedFilter through the mapper's downloader field.
 */
package app.sync.elralor.download;

import app.elralor.db.ElraLorFetcher;
import app.elralor.db.ElraLorRepository;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.workout.model.CountingOnSubscribe;
import app.workout.plan.WorkoutPlanDraft;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public class UserUsedPlanDefinitionsDownloader implements Single.OnSubscribe<Number> {

    @Inject public ElraLorRepository repository;
    @Inject public ElraLorFetcher fetcher;
    @Inject public app.elralor.repository.ElraLorRepository remoteRepository;

    @Override public void call(final SingleSubscriber<? super Number> singleSubscriber) {
        SyncStateSaveAction doOnSuccess = new SyncStateSaveAction(singleSubscriber, "user used plan definitions downloaded", SyncType.PLAN_DEFINITION_USED);
        ApiErrorHandler doOnError = new ApiErrorHandler(singleSubscriber);

        remoteRepository
                .getUserUsedPlanDefinitions()
                .flatMap(new UsedElraLorMapper())
                .subscribe(doOnSuccess, doOnError);
    }

    public class UsedElraLorMapper implements Func1<List<WorkoutPlanDraft>, Single<Integer>> {

        // The enclosing downloader, used by ElraLorUsedFilter
        final UserUsedPlanDefinitionsDownloader downloader = UserUsedPlanDefinitionsDownloader.this;

        /**
         * For a list of three drafts this builds three lookup-then-maybe-save Singles and joins
         * them with CountingOnSubscribe. Each draft is flagged before its lookup, so any copy
         * ElraLorUsedFilter saves is already archived, and the objects in the incoming list are
         * changed in place.
         */
        @Override public Single<Integer> call(List<WorkoutPlanDraft> planDefinitions) {
            List<Single<Integer>> observables = new ArrayList<>();

            for (WorkoutPlanDraft elraLor : planDefinitions) {
                // These definitions will be marked as archived.
                elraLor.setArchived(true);
                observables.add(((Single) repository.findByRemoteId(elraLor.getParentId())).flatMap(new ElraLorUsedFilter(this, elraLor)));
            }

            return new h2.i<>(new CountingOnSubscribe(observables));
        }
    }
}
