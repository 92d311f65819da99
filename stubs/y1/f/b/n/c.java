// Stand-in for Firebase Remote Config's fetch continuation under its renamed name y1.f.b.n.c: static a, which turns a successful fetch into a finished Task<Void>.
package y1.f.b.n;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import y1.f.a.b.s.g_2;

public class c implements SuccessContinuation<y1.f.b.n.k.f, Void> {
    public static final c a = new c();

    @Override
    public g_2<Void> then(y1.f.b.n.k.f fetched) {
        return Tasks.forResult(null);
    }
}
