// Stand-in for Google Fit's com.google.android.gms.fitness.ConfigClient (Google Maven only): a GoogleApi.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;

public class ConfigClient extends GoogleApi {
    public ConfigClient(GoogleApiClient client) {
        super(client);
    }
}
