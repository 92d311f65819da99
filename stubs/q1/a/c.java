// Stand-in for kotlinx.coroutines' BlockingCoroutine under its renamed name q1.a.c: the completion of a blocking call; records its final state and wakes the blocked thread.
package q1.a;

import java.util.concurrent.locks.LockSupport;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class c implements Continuation<Object>, CoroutineScope {

    private static final Object ACTIVE = new Object();

    /** parentContext */
    public final CoroutineContext h;
    /** eventLoop */
    public final o0 j;
    private final Thread blockedThread;
    private volatile Object state = ACTIVE;

    public c(CoroutineContext parentContext, Thread blockedThread, o0 eventLoop) {
        this.h = parentContext;
        this.blockedThread = blockedThread;
        this.j = eventLoop;
    }

    // initParentJob(parent): the contexts built for a blocking call hold no Job
    public void a(z0 parent) {
    }

    // makeCompleting(state): a Throwable completes it exceptionally
    public void b(Object proposedState) {
        state = proposedState instanceof Throwable ? new p((Throwable) proposedState) : proposedState;
        LockSupport.unpark(blockedThread);
    }

    // isCompleted
    public boolean h() {
        return state != ACTIVE;
    }

    // state
    public Object f() {
        return state;
    }

    @Override
    public CoroutineContext getContext() {
        return h;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return h;
    }

    @Override
    public void resumeWith(Object result) {
        b(result instanceof Result.Failure ? ((Result.Failure) result).exception : result);
    }
}
