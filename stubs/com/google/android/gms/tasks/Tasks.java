// Stand-in for Play Services Tasks' com.google.android.gms.tasks.Tasks (Google Maven only): forResult, forException and call, making the renamed tasks y1.f.a.b.s.d0.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import y1.f.a.b.s.d0;

public final class Tasks {
    private Tasks() {
    }

    public static <T> d0<T> forResult(T result) {
        d0<T> task = new d0<>();
        task.setResult(result);
        return task;
    }

    public static <T> d0<T> forException(Exception e) {
        d0<T> task = new d0<>();
        task.setException(e);
        return task;
    }

    public static <T> d0<T> call(Executor executor, final Callable<T> callable) {
        final d0<T> task = new d0<>();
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
