// Stand-in for Play Services' com.google.android.gms.common.api.PendingResult (Google Maven only): an already known result; setResultCallback (on the main thread), addStatusListener.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R> {
    public final R result;
    public final Status status;

    public PendingResult(R result, Status status) {
        this.result = result;
        this.status = status;
    }

    public void setResultCallback(final ResultCallback<R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    public void addStatusListener(StatusListener listener) {
        listener.onComplete(status);
    }

    public interface StatusListener {
        void onComplete(Status status);
    }
}
