// Stand-in for Play Services Tasks' com.google.android.gms.tasks.SuccessContinuation (Google Maven only).
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
