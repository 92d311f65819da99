/*
 * Forwards an SSID and WPA key to the connect interactor and passes along the stored listener, so
 * the interactor's callbacks reach it; the fields are filled from outside before connect is
 * called.
 */
package app.cycling.wifi.connector;

import app.profile.store.UserProfile;
import app.resource.ResourceRetriever;
import app.wifi.connect.WifiConnectInteractor;
import kotlin.jvm.internal.Intrinsics;

public final class WifiConnector {
    public WifiConnectInteractor.Listener listener;
    public ResourceRetriever resourceRetriever;
    public UserProfile userDetails;
    public WifiConnectInteractor wifiConnectInteractor;

    public final void connect(String ssid, String wpaKey) {
        WifiConnectInteractor.Listener listener2 = this.listener;
        // With no listener set, connect does nothing, even when the interactor is missing; with a
        // listener but no interactor it throws the uninitialized-property exception.
        if (listener2 != null) {
            WifiConnectInteractor wifiConnectInteractor2 = this.wifiConnectInteractor;
            if (wifiConnectInteractor2 != null) {
                wifiConnectInteractor2.connect(ssid, wpaKey, true, listener2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("wifiConnectInteractor");
                throw null;
            }
        }
    }
}
