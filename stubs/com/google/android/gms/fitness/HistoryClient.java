// Stand-in for Google Fit's com.google.android.gms.fitness.HistoryClient (Google Maven only): a GoogleApi.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;

public class HistoryClient extends GoogleApi {
    public HistoryClient(GoogleApiClient client) {
        super(client);
    }
}
