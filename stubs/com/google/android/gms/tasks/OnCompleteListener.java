// Stand-in for Play Services Tasks' com.google.android.gms.tasks.OnCompleteListener (Google Maven only).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
