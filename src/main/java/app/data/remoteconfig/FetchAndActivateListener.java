/*
 * Handles the end of a Remote Config fetch chain. On success it gathers the fetched and activated
 * config container tasks, chains the activation step onto the config's executor and logs the
 * discover_explore value. On failure it logs the exception message. FirebaseRemoteConfigInteractor
 * attaches it as the completion listener of its fetch, passing the same instance whose caches and
 * executor are read here.
 */
package app.data.remoteconfig;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.workout.model.DataUtils;

import java.util.Arrays;
import java.util.Collection;

import y1.f.a.b.s.f0;
import y1.f.a.b.s.l;
import y1.f.b.n.b;

public final class FetchAndActivateListener<TResult> implements OnCompleteListener<Void> {
    public final FirebaseRemoteConfig remoteConfig;

    public FetchAndActivateListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        String message = null;
        if (task.isSuccessful()) {
            FirebaseRemoteConfig config = this.remoteConfig;
            Task<ConfigContainer> fetchedTask = config.fetchedConfigsCache.get();
            Task<ConfigContainer> activeTask = config.activatedConfigsCache.get();
            Collection<Task> tasks = Arrays.asList(new Task[]{fetchedTask, activeTask});
            Task allCompleteTask;
            // wait for both config containers before activating the fetched one
            if (tasks.isEmpty()) {
                allCompleteTask = com.google.android.gms.tasks.Tasks.forResult((Object) null);
            } else {
                for (Task nextTask : tasks) {
                    // A null cache task fails fast with a NullPointerException, before any
                    // completion listener is registered on either task.
                    if (nextTask == null) {
                        throw new NullPointerException("null tasks are not accepted");
                    }
                }
                zzu<Void> whenAllTask = new zzu<>();
                allCompleteTask = whenAllTask;
                l completionListener = new l(tasks.size(), whenAllTask);
                for (Task nextTask : tasks) {
                    com.google.android.gms.tasks.Tasks.zza(nextTask, completionListener);
                }
            }
            // The activation chain runs asynchronously on config.executor; nothing here waits for
            // it, so the value read below is taken before that chain finishes.
            allCompleteTask.continueWith(new f0(tasks)).continueWithTask(config.executor, new b(config, fetchedTask, activeTask));
            Crashlytics.log("REMOTE CONFIG : Fetch and activate succeeded");
            StringBuilder sb = new StringBuilder();
            sb.append("REMOTE CONFIG : Firebase A/B test experiment | User got : ");
            // The experiment value goes through DataUtils.logError even though the fetch
            // succeeded.
            sb.append(this.remoteConfig.getString("discover_explore"));
            DataUtils.logError(sb.toString());
        } else {
            // If the failed task carries no exception, message stays null and StringBuilder
            // appends the text "null".
            StringBuilder builder = new StringBuilder("REMOTE CONFIG : Fetch failed | ");
            Exception exception = task.getException();
            if (exception != null) {
                message = exception.getMessage();
            }
            builder.append(message);
            DataUtils.logError(builder.toString());
        }
    }
}
