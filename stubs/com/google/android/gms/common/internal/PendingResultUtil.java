// Stand-in for Play Services' com.google.android.gms.common.internal.PendingResultUtil (Google Maven only): toResponseTask; STATUS_CONVERTER = its status-to-exception converter (a StatusConverter).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PendingResultUtil {
    public static final StatusConverter STATUS_CONVERTER = new StatusConverter() {
        @Override
        public Exception convert(Status status) {
            return new Exception(status.getStatusCode() + ": " + status);
        }
    };

    private PendingResultUtil() {
    }

    /**
     * Builds an already-finished task from the stored status and result, instead of waiting for
     * the pending result as Play Services does.
     */
    public static <R, T extends Response<R>> Task<T> toResponseTask(PendingResult<R> pendingResult, T response) {
        if (!pendingResult.status.isSuccess()) {
            return Tasks.forException(STATUS_CONVERTER.convert(pendingResult.status));
        }
        response.setResult(pendingResult.result);
        return Tasks.forResult(response);
    }

    public interface StatusConverter {
        Exception convert(Status status);
    }
}
