/*
 * Pushes locally changed coach-client records to the server and marks each one clean once its PUT
 * succeeds. call loads the dirty records from the repository and turns each into a PUT request
 * chained to a clean-marking step. It then hands the list of Singles to the requester to run as
 * one batch. The four public fields must be set before subscribing, and the caller's subscriber
 * hears of success and failure through TimedAction and ApiErrorHandler.
 */
package app.sync.coach;

import android.content.ContentValues;

import app.timestamp.result.TimestampResult;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.android.fitness.structure.domain.db.coach.client.ElriTecDataMapper;
import app.elritec.db.ElriTecRepository;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

public final class SendUpdatedCoachClients implements Single.OnSubscribe<Number> {

    public ElriTecRepository repository;
    public ClubMemberRequester requester;
    public ElriTecMapper mapper;
    public ElriTecDataMapper dataMapper;

    @Override public void call(SingleSubscriber<? super Number> singleSubscriber) {

        // Nothing is loaded or sent until this OnSubscribe is subscribed, and the single Number it
        // emits comes from executeMultipleRequests.
        Single<Number> observable = repository.findDirty()
                .flatMap(new SendCoachClientsAsPutRequests());

        observable.subscribe(
                new TimedAction<Number>(singleSubscriber, "updated coach clients sent"),
                new ApiErrorHandler(singleSubscriber));
    }

    private class SendCoachClientsAsPutRequests implements
            Func1<List<ElriTec>, Single<Number>> {

        @Override public Single<Number> call(List<ElriTec> activities) {
            List<Single<Integer>> singles = new ArrayList<Single<Integer>>();

            // Each dirty record gets one Single; an empty list still reaches
            // executeMultipleRequests, just with no requests.
            for (ElriTec elriTec : activities) {
                Single<Integer> createRequestSingle = createRequestSingle(elriTec);
                singles.add(createRequestSingle);
            }

            return requester.executeMultipleRequests(singles);
        }

        /**
         * The record is addressed by clubId and memberId and sent as its full model; MarkClean
         * runs only after the PUT emits, so a failed PUT means this record is not marked clean
         * here.
         */
        private Single<Integer> createRequestSingle(ElriTec elriTec) {
            Single<TimestampResult> put = requester.put(
                    elriTec.clubId, elriTec.memberId, mapper.toFullModel(elriTec));
            return put.flatMap(new MarkClean(elriTec));
        }

        /**
         * Holds the record so the PUT response, which is ignored, can be tied back to the row that
         * must be cleared.
         */
        private class MarkClean implements Func1<TimestampResult, Single<Integer>> {

            private final ElriTec elriTec;

            private MarkClean(ElriTec elriTec) {
                this.elriTec = elriTec;
            }

            @Override public Single<Integer> call(TimestampResult response) {
                new ContentValues().put("dirty", 0);
                return dataMapper.markClean(elriTec);
            }
        }
    }
}
