// Stand-in for OkHttp 3's okhttp3.Route under its renamed name network.callback.j0: wraps the real (final) route.
package network.callback;

import okhttp3.Route;

public final class j0 {
    public final Route route;

    public j0(Route route) {
        this.route = route;
    }
}
