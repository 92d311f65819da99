package app.session.strategy;

import app.ble.parser.base.AbstractRecordParser;
import device.model.DeviceModel.DeviceType;
import app.device.sync.SyncManager;
import app.zallafen.one.device.ZallaFenOneDataParser;
import app.zallafen.one.device.ZallaFenOneRelay;

/**
 * Hold blueprint for parser and data sync manager.
 * Used by One model.
 */
public class AlternateStrategyFactory extends StrategyFactory {
    /**
     * Create parser.
     * @return parser.
     */
    @Override
    public AbstractRecordParser createEngine(){
        // Returns a new ZallaFenOneDataParser on every call, so no parser instance is shared
        // between callers.
        return new ZallaFenOneDataParser();
    }

    /**
     * Create sync manager.
     * @return sync manager.
     */
    @Override
    public SyncManager createPolicy(){
        // Like the parser, a new ZallaFenOneRelay is created on each call.
        return new ZallaFenOneRelay();
    }

    /**
     * Return type of device.
     * @return device type.
     */
    @Override
    public DeviceType getStage(){
        // The ONE type must stay paired with the One parser and relay returned above, or data will
        // go to the wrong handler.
        return DeviceType.ONE;
    }

}
