package network;

import network.callback.y;

// Written for the screen cycle (cyc1): the parent component's HTTP client, as it provides it to the
// workout component.
public class ApiCallbacks {
    public final y httpClient;

    public ApiCallbacks(y httpClient) {
        this.httpClient = httpClient;
    }
}
