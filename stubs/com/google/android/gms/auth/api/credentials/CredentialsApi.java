// Stand-in for Play Services' Smart Lock com.google.android.gms.auth.api.credentials.CredentialsApi (Google Maven only): delete(client, credential).
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface CredentialsApi {
    PendingResult<Status> delete(GoogleApiClient client, Credential credential);
}
