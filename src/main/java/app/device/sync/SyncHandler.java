package app.device.sync;

import bluetooth.gatt.GattConnection;

/** The sync service's side of the packet queue: its listener gives the ticker the GATT link to write to. */
public interface SyncHandler {

    interface ConnectionCallback extends PacketQueue2.Listener {
        GattConnection getConnection();
    }
}
