// Stand-in for OkHttp 3's okhttp3.Interceptor under its renamed name network.callback.v: a(chain) = intercept; nested a = Interceptor.Chain.
package network.callback;

import java.io.IOException;

public interface v {
    g0 a(a chain) throws IOException;

    interface a {
    }
}
