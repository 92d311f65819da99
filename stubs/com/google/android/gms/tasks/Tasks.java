// Stand-in for Play Services Tasks' com.google.android.gms.tasks.Tasks (Google Maven only): forResult, forException and call, making its Task implementation zzu.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        zzu<T> task = new zzu<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        zzu<T> task = new zzu<>();
        task.setException(e);
        return task;
    }

    public static <T> Task<T> call(Executor executor, final Callable<T> callable) {
        final zzu<T> task = new zzu<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }
}
