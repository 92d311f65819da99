// Stand-in for Play Services Tasks' com.google.android.gms.tasks.SuccessContinuation (Google Maven only), over the renamed Task y1.f.a.b.s.g_2.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    y1.f.a.b.s.g_2<TContinuationResult> then(TResult result) throws Exception;
}
