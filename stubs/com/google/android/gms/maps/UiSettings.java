// Stand-in for Play Services Maps' com.google.android.gms.maps.UiSettings (Google Maven only): setMapToolbarEnabled.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
