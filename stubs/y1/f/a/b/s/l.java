// Stand-in for Play Services Tasks' whenAll counting listener under its renamed name y1.f.a.b.s.l: completes the joint task once all tasks have completed, failing it if any failed.
package y1.f.a.b.s;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzu;

import java.util.concurrent.ExecutionException;

public class l implements OnCompleteListener<Object> {
    private final int count;
    private final zzu<Void> task;
    private int done;
    private int failures;
    private Exception firstException;

    public l(int count, zzu<Void> task) {
        this.count = count;
        this.task = task;
    }

    @Override
    public synchronized void onComplete(Task<Object> completed) {
        if (!completed.isSuccessful()) {
            failures++;
            if (firstException == null) {
                firstException = completed.getException();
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
