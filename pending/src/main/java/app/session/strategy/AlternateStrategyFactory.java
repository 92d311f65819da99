package app.session.strategy;

import app.ble.parser.base.AbstractRecordParser;
import device.model.DeviceModel.DeviceType;
import app.device.sync.SyncManager;
import app.tracker.one.device.OneTrackerDataParser;
import app.tracker.one.device.OneTrackerRelay;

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
        // Returns a new OneTrackerDataParser on every call, so no parser instance is shared
        // between callers.
        return new OneTrackerDataParser();
    }

    /**
     * Create sync manager.
     * @return sync manager.
     */
    @Override
    public SyncManager createPolicy(){
        // Like the parser, a new OneTrackerRelay is created on each call.
        return new OneTrackerRelay();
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
