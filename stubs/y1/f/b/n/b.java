// Stand-in for Firebase Remote Config's activate continuation under its renamed name y1.f.b.n.b: makes the fetched configs the active ones when they are newer; the task's result says whether it did.
package y1.f.b.n;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import y1.f.a.b.s.g_2;

public class b implements Continuation<List<Object>, g_2<Boolean>> {
    private final e remoteConfig;
    private final g_2<y1.f.b.n.k.f> fetchedTask;
    private final g_2<y1.f.b.n.k.f> activeTask;

    public b(e remoteConfig, g_2<y1.f.b.n.k.f> fetchedTask, g_2<y1.f.b.n.k.f> activeTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public g_2<Boolean> then(g_2<List<Object>> task) {
        if (!fetchedTask.d() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        y1.f.b.n.k.f fetched = fetchedTask.getResult();
        if (activeTask.d() && activeTask.getResult() != null && fetched.fetchTimeMillis <= activeTask.getResult().fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        remoteConfig.d.put(fetched);
        return Tasks.forResult(true);
    }
}
