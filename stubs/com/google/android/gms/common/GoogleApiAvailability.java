// Stand-in for Play Services' com.google.android.gms.common.GoogleApiAvailability (Google Maven only): Play Services answer present (the services behind it are the stand-ins in stubs/).
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
