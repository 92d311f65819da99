// Stand-in for Play Services' PendingResultUtil under its renamed name y1.f.a.b.f.o.s: a(pending, response) = toResponseTask; static a = the status-to-exception converter; nested b = that converter's type.
package y1.f.a.b.f.o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class s {
    public static final b a = new b() {
        @Override
        public Exception a(Status status) {
            return new Exception(status.getStatusCode() + ": " + status);
        }
    };

    private s() {
    }

    public static <R, T extends y1.f.a.b.f.k.h<R>> Task<T> a(y1.f.a.b.f.k.e<R> pendingResult, T response) {
        if (!pendingResult.status.isSuccess()) {
            return Tasks.forException(a.a(pendingResult.status));
        }
        response.a = pendingResult.result;
        return Tasks.forResult(response);
    }

    public interface b {
        Exception a(Status status);
    }
}
