// Stand-in for Play Services' Smart Lock com.google.android.gms.auth.api.credentials.Credential (Google Maven only): an id and password.
package com.google.android.gms.auth.api.credentials;

public class Credential {
    private final String id;
    private final String password;

    public Credential(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
