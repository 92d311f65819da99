// Stand-in for Play Services' com.google.android.gms.common.api.GoogleApi (Google Maven only): asGoogleApiClient = its api client.
package com.google.android.gms.common.api;

public class GoogleApi {
    private final GoogleApiClient client;

    public GoogleApi(GoogleApiClient client) {
        this.client = client;
    }

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }
}
