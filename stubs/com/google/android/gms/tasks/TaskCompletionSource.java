// Stand-in for Play Services Tasks' com.google.android.gms.tasks.TaskCompletionSource (Google Maven only): owns a task the producer completes.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public final zzu<T> task = new zzu<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
