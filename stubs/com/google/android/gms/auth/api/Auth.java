// Stand-in for Play Services' com.google.android.gms.auth.api.Auth (Google Maven only): the Smart Lock credentials API, which cannot reach Smart Lock here (API_NOT_CONNECTED).
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final CredentialsApi CredentialsApi = new CredentialsApi() {
        @Override
        public PendingResult<Status> delete(GoogleApiClient client, Credential credential) {
            Status status = new Status(Status.API_NOT_CONNECTED);
            return new PendingResult<>(status, status);
        }
    };

    private Auth() {
    }
}
