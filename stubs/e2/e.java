// Stand-in for OkHttp 3's okhttp3.Call under its renamed name e2.e: the call type callbacks receive (network.callback.a0 wraps the real call).
package e2;

public interface e {
}
