// Stand-in for Play Services' Smart Lock com.google.android.gms.auth.api.credentials.Credential (Google Maven only): an id and password; f/j are the renamed id/password fields some callers read.
package com.google.android.gms.auth.api.credentials;

public class Credential {
    public final String f;
    public final String j;

    public Credential(String id, String password) {
        this.f = id;
        this.j = password;
    }

    public String getId() {
        return f;
    }

    public String getPassword() {
        return j;
    }
}
