// Stand-in for Play Services' PendingResult under its renamed name y1.f.a.b.f.k.e: an already known result; a(callback) = setResultCallback (on the main thread), a(listener) = addStatusListener.
package y1.f.a.b.f.k;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class e<R> {
    public final R result;
    public final Status status;

    public e(R result, Status status) {
        this.result = result;
        this.status = status;
    }

    public void a(final ResultCallback<R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    public void a(y1.f.a.b.f.o.h0 listener) {
        listener.onComplete(status);
    }
}
