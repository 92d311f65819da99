// Stand-in for Google Fit's com.google.android.gms.fitness.Fitness (Google Maven only): getHistoryClient, getConfigClient over an api client that cannot connect here; HistoryApi.readData and ConfigApi.disableFit cannot reach Google Fit here.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.Collections;

public final class Fitness {
    public static final HistoryApi HistoryApi = new HistoryApi() {
        @Override
        public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
            // readData never queries Google Fit here: every request gets API_NOT_CONNECTED with no
            // buckets or data sets.
            Status status = new Status(Status.API_NOT_CONNECTED);
            return new PendingResult<>(new DataReadResult(status, Collections.emptyList(), Collections.emptyList()), status);
        }
    };

    public static final ConfigApi ConfigApi = new ConfigApi() {
        @Override
        public PendingResult<Status> disableFit(GoogleApiClient client) {
            Status status = new Status(Status.API_NOT_CONNECTED);
            return new PendingResult<>(status, status);
        }
    };

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // The context and account are not used to connect in this stub.
        return new HistoryClient(new GoogleApiClient.Builder(context).build());
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(new GoogleApiClient.Builder(context).build());
    }
}
