// Stand-in for Play Services' PendingResult-to-Task bridge com.google.android.gms.common.internal.zzk (Google Maven only): completes the task from the pending result's status.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public class zzk implements PendingResult.StatusListener {
    private final PendingResult pendingResult;
    private final TaskCompletionSource completionSource;
    private final zzl resultConverter;
    private final PendingResultUtil.StatusConverter statusConverter;

    public zzk(PendingResult pendingResult, TaskCompletionSource completionSource, zzl resultConverter, PendingResultUtil.StatusConverter statusConverter) {
        this.pendingResult = pendingResult;
        this.completionSource = completionSource;
        this.resultConverter = resultConverter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            completionSource.setResult(resultConverter.convert(pendingResult.result));
        } else {
            completionSource.setException(statusConverter.convert(status));
        }
    }
}
