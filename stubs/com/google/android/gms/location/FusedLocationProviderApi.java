// Stand-in for Play Services' com.google.android.gms.location.FusedLocationProviderApi (Google Maven only).
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);
}
