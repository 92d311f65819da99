// Stand-in for Firebase Remote Config's activate continuation (a lambda of FirebaseRemoteConfig, whose class name the compiler makes) under its renamed name y1.f.b.n.b: makes the fetched configs the active ones when they are newer; the task's result says whether it did.
package y1.f.b.n;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public class b implements Continuation<List<Object>, Task<Boolean>> {
    private final FirebaseRemoteConfig remoteConfig;
    private final Task<ConfigContainer> fetchedTask;
    private final Task<ConfigContainer> activeTask;

    public b(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetchedTask, Task<ConfigContainer> activeTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Object>> task) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = fetchedTask.getResult();
        if (activeTask.isSuccessful() && activeTask.getResult() != null && fetched.fetchTimeMillis <= activeTask.getResult().fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        remoteConfig.activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }
}
