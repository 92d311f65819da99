package app.session.strategy;

import app.ble.parser.base.AbstractRecordParser;
import device.model.DeviceModel.DeviceType;
import app.device.sync.SyncManager;
import app.zallafen.go.device.ActivityParser;
import app.zallafen.go.device.ZallaFenGoRelay;

/**
 * Hold blueprint for parser and data sync manager.
 * Used by Go model.
 */
public class DefaultStrategyFactory extends StrategyFactory {
    /**
     * Create parser.
     * @return parser.
     */
    @Override
    public AbstractRecordParser createEngine(){
        // A new ActivityParser is created on each call, so callers never share parser state
        // between uses.
        return new ActivityParser();
    }

    /**
     * Create sync manager.
     * @return sync manager.
     */
    @Override
    public SyncManager createPolicy(){ return new ZallaFenGoRelay(); }

    /**
     * Return type of device.
     * @return device type.
     */
    @Override
    public DeviceType getStage(){
        // The GO type must stay paired with the ActivityParser and ZallaFenGoRelay returned above.
        return DeviceType.GO;
    }
}
