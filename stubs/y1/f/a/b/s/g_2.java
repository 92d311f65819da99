// Stand-in for Play Services Tasks' Task under its renamed name y1.f.a.b.s.g_2: d() = isSuccessful, a() = getException, a(listener) = addOnCompleteListener, a(continuation) = continueWith, b(executor, continuation) = continueWithTask, a(successContinuation) = onSuccessTask. Listeners without an executor run on the main thread.
package y1.f.a.b.s;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

public abstract class g_2<T> {
    static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public abstract boolean isComplete();

    public abstract boolean d();

    public abstract Exception a();

    public abstract T getResult();

    abstract void whenComplete(Executor executor, Runnable action);

    public g_2<T> a(final c<T> listener) {
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                listener.a(g_2.this);
            }
        });
        return this;
    }

    public <R> g_2<R> a(final Continuation<T, R> continuation) {
        final d0<R> next = new d0<>();
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                try {
                    next.setResult(continuation.then(g_2.this));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    public <R> g_2<R> b(Executor executor, final Continuation<T, g_2<R>> continuation) {
        final d0<R> next = new d0<>();
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                try {
                    g_2<R> result = continuation.then(g_2.this);
                    if (result == null) {
                        next.setException(new NullPointerException("Continuation returned null"));
                    } else {
                        next.follow(result);
                    }
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    public <R> g_2<R> a(final SuccessContinuation<T, R> continuation) {
        final d0<R> next = new d0<>();
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                if (!d()) {
                    next.setException(a());
                    return;
                }
                try {
                    g_2<R> result = continuation.then(getResult());
                    if (result == null) {
                        next.setException(new NullPointerException("Continuation returned null"));
                    } else {
                        next.follow(result);
                    }
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }
}
