// Stand-in for Play Services Tasks' whenAll counting listener under its renamed name y1.f.a.b.s.l: completes the joint task once all tasks have completed, failing it if any failed.
package y1.f.a.b.s;

import java.util.concurrent.ExecutionException;

public class l implements c<Object> {
    private final int count;
    private final d0<Void> task;
    private int done;
    private int failures;
    private Exception firstException;

    public l(int count, d0<Void> task) {
        this.count = count;
        this.task = task;
    }

    @Override
    public synchronized void a(g_2<Object> completed) {
        if (!completed.d()) {
            failures++;
            if (firstException == null) {
                firstException = completed.a();
            }
        }
        if (++done == count) {
            if (failures == 0) {
                task.setResult(null);
            } else {
                task.setException(new ExecutionException(failures + " out of " + count + " underlying tasks failed", firstException));
            }
        }
    }
}
