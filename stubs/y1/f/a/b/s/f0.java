// Stand-in for Play Services Tasks' whenAllSuccess continuation under its renamed name y1.f.a.b.s.f0: the results of all the tasks, in order.
package y1.f.a.b.s;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class f0 implements Continuation<Void, List<Object>> {
    private final Collection<Task> tasks;

    public f0(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public List<Object> then(Task<Void> task) {
        List<Object> results = new ArrayList<>();
        for (Task each : tasks) {
            results.add(each.getResult());
        }
        return results;
    }
}
