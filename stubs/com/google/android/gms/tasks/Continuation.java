// Stand-in for Play Services Tasks' com.google.android.gms.tasks.Continuation (Google Maven only), over the renamed Task y1.f.a.b.s.g_2.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(y1.f.a.b.s.g_2<TResult> task) throws Exception;
}
