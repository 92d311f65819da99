// Stand-in for Play Services Tasks' Task implementation com.google.android.gms.tasks.zzu (Google Maven only): completed once with a result or an exception; queued actions then run on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class zzu<T> extends Task<T> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        finish(value, null);
    }

    /**
     * A null exception is accepted and completes the task as successful with a null result; Play
     * Services rejects a null exception.
     */
    public void setException(Exception e) {
        finish(null, e);
    }

    void follow(final Task<T> source) {
        source.whenComplete(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (source.isSuccessful()) {
                    setResult(source.getResult());
                } else {
                    setException(source.getException());
                }
            }
        });
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
    }

    @Override
    void whenComplete(final Executor executor, final Runnable action) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                executor.execute(action);
            }
        };
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Wraps the failure in a plain RuntimeException; Play Services throws a
                // RuntimeExecutionException whose cause is the task's exception.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }
}
