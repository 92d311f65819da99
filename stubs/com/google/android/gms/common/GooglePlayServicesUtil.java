// Stand-in for Play Services' com.google.android.gms.common.GooglePlayServicesUtil (Google Maven only): Play Services answer present (the services behind it are the stand-ins in stubs/).
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
