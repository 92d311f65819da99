package bluetooth.gatt;

/** Told when a device's GATT connection has been closed. */
public interface DisconnectListener {
    void onDisconnected();
}
