// Stand-in for Firebase Remote Config's activate continuation under its renamed name y1.f.b.n.b: makes the fetched configs the active ones when they are newer; the task's result says whether it did.
package y1.f.b.n;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class b implements Continuation<List<Object>, Task<Boolean>> {
    private final e remoteConfig;
    private final Task<y1.f.b.n.k.f> fetchedTask;
    private final Task<y1.f.b.n.k.f> activeTask;

    public b(e remoteConfig, Task<y1.f.b.n.k.f> fetchedTask, Task<y1.f.b.n.k.f> activeTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Object>> task) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        y1.f.b.n.k.f fetched = fetchedTask.getResult();
        if (activeTask.isSuccessful() && activeTask.getResult() != null && fetched.fetchTimeMillis <= activeTask.getResult().fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        remoteConfig.d.put(fetched);
        return Tasks.forResult(true);
    }
}
