// Stand-in for Play Services' com.google.android.gms.common.api.Scope (Google Maven only): an OAuth scope.
package com.google.android.gms.common.api;

public final class Scope {
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).scopeUri.equals(scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }
}
