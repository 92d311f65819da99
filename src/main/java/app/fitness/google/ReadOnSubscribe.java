/*
 * Performs one Google Fit history read when a Single is subscribed, blocking until the task
 * finishes, then emits the status, buckets and data sets as a ReadResult. The client and request
 * are fixed at construction, so each new subscription repeats the same read. Any failure during
 * the wait or while unpacking is rethrown unchecked here rather than passed to the subscriber's
 * onError.
 */
package app.fitness.google;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;
import rx.SingleSubscriber;

import java.util.List;

public final class ReadOnSubscribe<T> implements Single.OnSubscribe {
    public final HistoryClient client;
    public final DataReadRequest readRequest;

    public ReadOnSubscribe(HistoryClient historyClient, DataReadRequest dataReadRequest) {
        this.client = historyClient;
        this.readRequest = dataReadRequest;
    }

    @Override
    public void call(Object obj) {
        try {
            // obj is the subscriber handed in by Single; the cast assumes it is a
            // SingleSubscriber.
            SingleSubscriber subscriber = (SingleSubscriber) obj;
            GoogleApi googleApi = this.client;
            DataReadRequest request = this.readRequest;
            // Blocks until the read task completes
            Response response = (DataReadResponse) Tasks.await(PendingResultUtil.toResponseTask(Fitness.HistoryApi.readData(googleApi.asGoogleApiClient(), request), new DataReadResponse()));
            Intrinsics.checkExpressionValueIsNotNull(response, "response");
            // All three values come from the same DataReadResult. Each is checked for null before
            // ReadResult is built, and its constructor rejects nulls too.
            Status status = ((DataReadResult) response.getResult()).getStatus();
            Intrinsics.checkExpressionValueIsNotNull(status, "response.status");
            List<Bucket> buckets = ((DataReadResult) response.getResult()).getBuckets();
            Intrinsics.checkExpressionValueIsNotNull(buckets, "response.buckets");
            List<DataSet> dataSets = ((DataReadResult) response.getResult()).getDataSets();
            Intrinsics.checkExpressionValueIsNotNull(dataSets, "response.dataSets");
            subscriber.onSuccess(new ReadResult(status, buckets, dataSets));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw lets the compiler treat this branch as
            // ending the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, leaves
        // unchanged.
        throw (T) thrown;
    }
}
