package app.zallafen.pulse;

/**
 * Stand-in state of the ZallaFen Pulse wearable (a BLE device this build has no connection to):
 * enabled when the user turned it on, available once paired, connected while the link is up.
 */
public class ZallaFenPulse {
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
