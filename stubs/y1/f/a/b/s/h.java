// Stand-in for Play Services Tasks' TaskCompletionSource under its renamed name y1.f.a.b.s.h: owns a task the producer completes.
package y1.f.a.b.s;

public class h<T> {
    public final d0<T> task = new d0<>();

    public g_2<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
