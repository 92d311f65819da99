package app.common.api.requester;

import app.workout.model.CountingOnSubscribe;

import java.util.List;

import rx.Single;

/** Base of the requesters that send several requests at once. */
public abstract class ApiRequester extends app.android.common.structure.data.api.requester.ApiRequester {

    /** The requests run together; the result counts them (as combineResults). */
    @SuppressWarnings("unchecked")
    public Single<Number> executeMultipleRequests(List<Single<Integer>> requests) {
        return h2.Single.create(new CountingOnSubscribe(requests));
    }
}
