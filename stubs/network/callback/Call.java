// Stand-in for OkHttp 3's okhttp3.Call under the invented name network.callback.Call (also an e and an e2.e).
package network.callback;

public interface Call extends e {
}
