// Stand-in for kotlinx.coroutines' DefaultTimeSource under its renamed name q1.a.f0: parks with LockSupport.
package q1.a;

import java.util.concurrent.locks.LockSupport;

public class f0 implements l1 {

    // registerTimeLoopThread()
    public void b() {
    }

    // unregisterTimeLoopThread()
    public void e() {
    }

    // parkNanos(blocker, nanos)
    public void a(Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, nanos);
    }
}
