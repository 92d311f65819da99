// Stand-in for OkHttp 3's okhttp3.Request under the invented name network.callback.ApiRequest: a b0, as built by b0.a.build().
package network.callback;

import okhttp3.Request;

public class ApiRequest extends b0 {
    public ApiRequest(Request request) {
        super(request);
    }
}
