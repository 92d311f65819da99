// Stand-in for kotlinx.coroutines' EventLoop under its renamed name q1.a.o0: a queue of resumptions run on the thread that made it, as the ContinuationInterceptor of a blocking call.
package q1.a;

import java.util.ArrayDeque;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class o0 implements ContinuationInterceptor {

    private final Thread thread = Thread.currentThread();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private long useCount;

    void enqueue(Runnable task) {
        synchronized (queue) {
            queue.addLast(task);
        }
        LockSupport.unpark(thread);
    }

    // processNextEvent(): runs one queued task; 0 when more wait, else the time to park
    public long g() {
        Runnable task;
        synchronized (queue) {
            task = queue.pollFirst();
        }
        if (task != null) {
            task.run();
        }
        synchronized (queue) {
            return queue.isEmpty() ? Long.MAX_VALUE : 0L;
        }
    }

    // incrementUseCount$default(loop, unconfined, mask, marker)
    public static void b(o0 loop, boolean unconfined, int mask, Object marker) {
        loop.useCount++;
    }

    // decrementUseCount$default(loop, unconfined, mask, marker): the thread's loop is dropped when no longer used
    public static void a(o0 loop, boolean unconfined, int mask, Object marker) {
        if (--loop.useCount <= 0) {
            k1_2.b.reset(loop);
        }
    }

    @Override
    public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void resumeWith(Object result) {
                enqueue(() -> ((Continuation<Object>) continuation).resumeWith(result));
            }
        };
    }

    @Override
    public void releaseInterceptedContinuation(Continuation<?> continuation) {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return ContinuationInterceptor.Key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == ContinuationInterceptor.Key ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == ContinuationInterceptor.Key ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // the right side's elements win; this loop stays only when the other has no interceptor
        return context.get(ContinuationInterceptor.Key) != null ? context : context.plus(this);
    }
}
