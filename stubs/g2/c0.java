// Stand-in for Retrofit 2's retrofit2.Response under its renamed name g2.c0: fields a = raw OkHttp response (as network.callback.g0), b = body; a() = isSuccessful.
package g2;

import network.callback.g0;

public final class c0<T> {
    public final g0 a;
    public final T b;

    public c0(g0 rawResponse, T body) {
        this.a = rawResponse;
        this.b = body;
    }

    public boolean a() {
        return a.b();
    }
}
