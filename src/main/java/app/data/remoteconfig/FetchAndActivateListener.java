package app.data.remoteconfig;

import com.crashlytics.android.Crashlytics;

import app.workout.model.DataUtils;

import java.util.Arrays;
import java.util.Collection;

import y1.f.a.b.s.c;
import y1.f.a.b.s.d0;
import y1.f.a.b.s.f0;
import y1.f.a.b.s.g_2;
import y1.f.a.b.s.l;
import y1.f.b.n.b;
import y1.f.b.n.e;
import y1.f.b.n.k.f;

/**
 * Logs the outcome of the fetch, and on success activates the fetched config.
 */
public final class FetchAndActivateListener<TResult> implements c<Void> {
    public final e remoteConfig;

    public FetchAndActivateListener(e remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void a(g_2<Void> task) {
        String message = null;
        // Activation only starts after a successful fetch; a failed one is just logged.
        if (task.d()) {
            e config = this.remoteConfig;
            g_2<f> fetchedTask = config.c.b();
            g_2<f> activeTask = config.d.b();
            Collection<g_2> tasks = Arrays.asList(new g_2[]{fetchedTask, activeTask});
            g_2 allCompleteTask;
            // wait for both config containers before activating the fetched one
            if (tasks.isEmpty()) {
                // The list always holds two tasks, so in practice this branch never runs.
                allCompleteTask = com.google.android.gms.tasks.Tasks.forResult((Object) null);
            } else {
                for (g_2 nextTask : tasks) {
                    if (nextTask == null) {
                        // Both container tasks have to be non-null before they can be joined.
                        throw new NullPointerException("null tasks are not accepted");
                    }
                }
                d0<Void> whenAllTask = new d0<>();
                allCompleteTask = whenAllTask;
                // The listener counts completions and finishes whenAllTask once all tasks.size()
                // of them report.
                l completionListener = new l(tasks.size(), whenAllTask);
                for (g_2 nextTask : tasks) {
                    w1.a.b.b.g.e.a(nextTask, completionListener);
                }
            }
            // Activation runs on the config's executor after both containers have loaded.
            allCompleteTask.a(new f0(tasks)).b(config.b, new b(config, fetchedTask, activeTask));
            Crashlytics.log("REMOTE CONFIG : Fetch and activate succeeded");
            StringBuilder sb = new StringBuilder();
            sb.append("REMOTE CONFIG : Firebase A/B test experiment | User got : ");
            // Logged before activation finishes, so this can still be the previously active value.
            sb.append(this.remoteConfig.a("discover_explore"));
            DataUtils.logError(sb.toString());
        } else {
            StringBuilder builder = new StringBuilder("REMOTE CONFIG : Fetch failed | ");
            Exception exception = task.a();
            if (exception != null) {
                message = exception.getMessage();
            }
            builder.append(message);
            DataUtils.logError(builder.toString());
        }
    }
}
