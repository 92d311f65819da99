/*
 * Gives callers one object that sends requests through a shared PagingLoader and merges a list of
 * integer Singles into a single Single built from a CountingOnSubscribe.
 */
package app.barcode.source;

import androidx.annotation.NonNull;

import app.workout.model.CountingOnSubscribe;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.timestamp.result.TimestampResult;

import h2.Single;

import java.util.List;

public class BarcodeRepository {

    public PagingLoader source;

    /**
     * Both fetchResult and executeApiRequest pass the same request straight to source.load, so
     * source must be assigned before either is called.
     */
    public Single<TimestampResult> fetchResult(BaseRequest request) {
        return source.load(request);
    }

    /** Sends the request through the loader; the name the repositories call it by. */
    public h2.i<TimestampResult> executeApiRequest(BaseRequest request) {
        return source.load(request);
    }

    @NonNull
    public Single<Number> combineResults(List<Single<Integer>> results) {
        // The list is handed over unchanged; CountingOnSubscribe decides how the integers become
        // the emitted Number.
        CountingOnSubscribe countingOnSubscribe = new CountingOnSubscribe(results);
        Single<Number> onSubscribe = Single.create(countingOnSubscribe);
        return onSubscribe;
    }
}
