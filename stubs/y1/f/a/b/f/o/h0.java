// Stand-in for Play Services' PendingResult-to-Task bridge (internal.zzk) under its renamed name y1.f.a.b.f.o.h0: completes the task from the pending result's status.
package y1.f.a.b.f.o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h0 {
    private final y1.f.a.b.f.k.e pendingResult;
    private final TaskCompletionSource completionSource;
    private final i0 resultConverter;
    private final s.b statusConverter;

    public h0(y1.f.a.b.f.k.e pendingResult, TaskCompletionSource completionSource, i0 resultConverter, s.b statusConverter) {
        this.pendingResult = pendingResult;
        this.completionSource = completionSource;
        this.resultConverter = resultConverter;
        this.statusConverter = statusConverter;
    }

    public void onComplete(Status status) {
        if (status.isSuccess()) {
            completionSource.setResult(resultConverter.a(pendingResult.result));
        } else {
            completionSource.setException(statusConverter.a(status));
        }
    }
}
