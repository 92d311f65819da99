// Stand-in for Play Services' com.google.android.gms.common.api.Api (Google Maven only): names an API a GoogleApiClient is built for.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
