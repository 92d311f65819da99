// Stand-in for OkHttp 3's okhttp3.Call under its renamed name network.callback.e (also an e2.e).
package network.callback;

public interface e extends e2.e {
}
