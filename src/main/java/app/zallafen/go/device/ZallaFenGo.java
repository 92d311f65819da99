package app.zallafen.go.device;

/**
 * Stand-in state of the ZallaFen Go wearable (a BLE device this build has no connection to):
 * enabled when the user turned it on, available once paired, connected while the link is up.
 */
public class ZallaFenGo {
    public boolean enabled;
    public boolean available;
    public boolean connected;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isConnected() {
        return connected;
    }
}
