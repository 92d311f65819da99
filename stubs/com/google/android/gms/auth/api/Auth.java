// Stand-in for Play Services' com.google.android.gms.auth.api.Auth (Google Maven only): the Smart Lock credentials API.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;

public final class Auth {
    public static final CredentialsApi CredentialsApi = new y1.f.a.b.k.b.f();

    private Auth() {
    }
}
