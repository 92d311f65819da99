package network;

import okhttp3.OkHttpClient;

// Written for this build: the parent component's HTTP client, as it provides it to the
// workout component.
public class ApiCallbacks {
    public final OkHttpClient httpClient;

    public ApiCallbacks(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
