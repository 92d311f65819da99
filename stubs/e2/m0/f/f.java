// Stand-in for OkHttp 3's okhttp3.internal.http.RealInterceptorChain under its renamed name e2.m0.f.f: wraps the real chain; field f = request, a(request) = proceed.
package e2.m0.f;

import java.io.IOException;

import okhttp3.Interceptor;

import network.callback.b0;
import network.callback.g0;
import network.callback.v;

public final class f implements v.a {
    private final Interceptor.Chain chain;
    public final b0 f;

    public f(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new b0(chain.request());
    }

    public g0 a(b0 request) throws IOException {
        return new g0(chain.proceed(request.request));
    }
}
