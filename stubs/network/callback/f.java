// Stand-in for OkHttp 3's okhttp3.Callback under its renamed name network.callback.f: a(call, response) = onResponse, a(call, exception) = onFailure.
package network.callback;

import java.io.IOException;

public interface f {
    void a(e call, g0 response) throws IOException;

    void a(e call, IOException exception);
}
