// Stand-in for OkHttp 3's okhttp3.Authenticator under its renamed name e2.b: a(route, response) = authenticate.
package e2;

import java.io.IOException;

import network.callback.b0;
import network.callback.g0;
import network.callback.j0;

public interface b {
    b0 a(j0 route, g0 response) throws IOException;
}
