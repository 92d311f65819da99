// Stand-in for Play Services' com.google.android.gms.location.LocationServices (Google Maven only): API; FusedLocationApi (getLastLocation: none known without Play Services).
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return null;
        }
    };

    private LocationServices() {
    }
}
