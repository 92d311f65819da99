// Stand-in for Play Services' com.google.android.gms.common.GooglePlayServicesUtil (Google Maven only): Play Services are missing on this machine.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
