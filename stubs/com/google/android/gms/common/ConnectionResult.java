// Stand-in for Play Services' com.google.android.gms.common.ConnectionResult (Google Maven only): the status codes the app compares.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
