// Stand-in for Play Services' void result converter com.google.android.gms.common.internal.zzl (Google Maven only): every result becomes null.
package com.google.android.gms.common.internal;

public class zzl {
    public Object convert(Object result) {
        return null;
    }
}
