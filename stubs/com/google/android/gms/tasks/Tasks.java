// Stand-in for Play Services Tasks' com.google.android.gms.tasks.Tasks (Google Maven only): forResult, forException and call, making its Task implementation zzu; await; zza(task, listener) = its whenAll's hook-up of the counting listener (y1.f.a.b.s.l), whose loop the code holds inlined.
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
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

    /**
     * No null check here, unlike the public Tasks.call, which rejects a null executor or callable.
     */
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void zza(Task<?> task, y1.f.a.b.s.l listener) {
        ((Task) task).addOnCompleteListener((OnCompleteListener) listener);
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.continueWithTask(Runnable::run, completed -> {
                latch.countDown();
                return completed;
            });
            latch.await();
        }
        // A cancelled task also lands here as an ExecutionException; the public await throws
        // CancellationException for it.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
