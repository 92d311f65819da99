// Stand-in for Firebase Remote Config's fetch continuation under its renamed name y1.f.b.n.c: static a, which turns a successful fetch into a finished Task<Void>.
package y1.f.b.n;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c implements SuccessContinuation<y1.f.b.n.k.f, Void> {
    public static final c a = new c();

    @Override
    public Task<Void> then(y1.f.b.n.k.f fetched) {
        return Tasks.forResult(null);
    }
}
