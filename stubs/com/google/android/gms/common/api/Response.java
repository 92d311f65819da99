// Stand-in for Play Services' com.google.android.gms.common.api.Response (Google Maven only): the wrapped result.
package com.google.android.gms.common.api;

public class Response<T> {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
