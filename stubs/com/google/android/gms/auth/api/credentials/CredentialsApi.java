// Stand-in for Play Services' Smart Lock com.google.android.gms.auth.api.credentials.CredentialsApi (Google Maven only); y1.f.a.b.k.b.f implements it.
package com.google.android.gms.auth.api.credentials;

public interface CredentialsApi {
}
