package app.fitness.google;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;
import rx.SingleSubscriber;

import java.util.List;

import y1.f.a.b.f.o.s;

/**
 * Runs a blocking history read on subscribe and emits the result as one ReadResult.
 */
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
            SingleSubscriber subscriber = (SingleSubscriber) obj;
            y1.f.a.b.f.k.b googleApi = this.client;
            DataReadRequest request = this.readRequest;
            // Blocks until the read task completes
            y1.f.a.b.f.k.h response = (y1.f.a.b.i.f.a) w1.a.b.b.g.e.a(s.a(y1.f.a.b.i.c.i.a(googleApi.g, request), new y1.f.a.b.i.f.a()));
            Intrinsics.checkExpressionValueIsNotNull(response, "response");
            Status status = ((y1.f.a.b.i.f.b) response.a).g;
            Intrinsics.checkExpressionValueIsNotNull(status, "response.status");
            List<Bucket> buckets = ((y1.f.a.b.i.f.b) response.a).l();
            Intrinsics.checkExpressionValueIsNotNull(buckets, "response.buckets");
            List<DataSet> dataSets = ((y1.f.a.b.i.f.b) response.a).m();
            Intrinsics.checkExpressionValueIsNotNull(dataSets, "response.dataSets");
            // The result is emitted even if the status reports failure; callers must inspect
            // getStatus().
            subscriber.onSuccess(new ReadResult(status, buckets, dataSets));
        } catch (Throwable throwable) {
            // Failures are rethrown rather than passed to onError, so they surface in the
            // subscribing thread instead of the subscriber.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
