package app.session.strategy;

import app.ble.parser.base.AbstractRecordParser;
import device.model.DeviceModel.DeviceType;
import app.device.sync.SyncManager;

/**
 * Holds blueprint for parser and data sync manager.
 */
public class StrategyFactory {

    /**
     * Create parser.
     * @return parser.
     */
    public AbstractRecordParser createEngine(){
        // Calling the base factory directly fails: throw null raises a NullPointerException, so
        // only a subclass that overrides this method can supply a parser.
        throw null;
    }

    /**
     * Create sync manager.
     * @return sync manager.
     */
    public SyncManager createPolicy(){
        // Like the parser factory above, this always throws a NullPointerException unless a
        // subclass overrides it.
        throw null;
    }

    /**
     * Return type of device.
     * @return device type.
     */
    public DeviceType getStage(){
        // Also always throws a NullPointerException; each subclass reports the device type it
        // builds for.
        throw null;
    }

    /**
     * Packet receiver that hands parsed days to this device's sync manager.
     */
    public app.device.sync.PacketReceiver providePacketReceiver() {
        app.device.sync.PacketReceiver receiver = new app.device.sync.PacketReceiver();
        receiver.syncManager = createPolicy();
        return receiver;
    }

}
