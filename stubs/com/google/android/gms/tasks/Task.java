// Stand-in for Play Services Tasks' com.google.android.gms.tasks.Task (Google Maven only): isSuccessful, getException, addOnCompleteListener, continueWith, continueWithTask, onSuccessTask. Listeners without an executor run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract T getResult();

    abstract void whenComplete(Executor executor, Runnable action);

    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    public <R> Task<R> continueWith(final Continuation<T, R> continuation) {
        final zzu<R> next = new zzu<>();
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                try {
                    next.setResult(continuation.then(Task.this));
                } catch (Exception e) {
                    // A continuation that calls getResult on a failed task leaves next failed with
                    // the RuntimeException wrapping the cause, since this stub's getResult throws
                    // that; Play Services unwraps its RuntimeExecutionException and fails next
                    // with the original cause.
                    next.setException(e);
                }
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Executor executor, final Continuation<T, Task<R>> continuation) {
        final zzu<R> next = new zzu<>();
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                try {
                    Task<R> result = continuation.then(Task.this);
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

    public <R> Task<R> onSuccessTask(final SuccessContinuation<T, R> continuation) {
        final zzu<R> next = new zzu<>();
        whenComplete(MAIN_THREAD, new Runnable() {
            @Override
            public void run() {
                if (!isSuccessful()) {
                    next.setException(getException());
                    return;
                }
                try {
                    Task<R> result = continuation.then(getResult());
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
