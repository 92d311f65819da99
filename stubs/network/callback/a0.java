// Stand-in for OkHttp 3's okhttp3.RealCall under its renamed name network.callback.a0: wraps the real call; field j = original request, a(callback) = enqueue, a() = cancel.
package network.callback;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Response;

public class a0 implements Call {
    private final okhttp3.Call call;
    public final b0 j;

    public a0(okhttp3.Call call, b0 originalRequest) {
        this.call = call;
        this.j = originalRequest;
    }

    public void a(final f callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException exception) {
                callback.a(a0.this, exception);
            }

            @Override
            public void onResponse(okhttp3.Call c, Response response) throws IOException {
                callback.a(a0.this, new g0(response));
            }
        });
    }

    public void a(final e2.f callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException exception) {
                callback.a(a0.this, exception);
            }

            @Override
            public void onResponse(okhttp3.Call c, Response response) throws IOException {
                callback.a(a0.this, new g0(response));
            }
        });
    }

    public void a() {
        call.cancel();
    }
}
