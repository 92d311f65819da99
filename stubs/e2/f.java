// Stand-in for OkHttp 3's okhttp3.Callback under its renamed name e2.f: a(call, response) = onResponse, a(call, exception) = onFailure.
package e2;

import java.io.IOException;

import network.callback.g0;

public interface f {
    void a(e call, g0 response) throws IOException;

    void a(e call, IOException exception);
}
