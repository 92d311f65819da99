// Stand-in for OkHttp 3's okhttp3.RealCall under the invented name network.callback.RealCall: an a0 with the real member name enqueue.
package network.callback;

public class RealCall extends a0 {
    public RealCall(okhttp3.Call call, b0 originalRequest) {
        super(call, originalRequest);
    }

    public void enqueue(e2.f callback) {
        a(callback);
    }
}
