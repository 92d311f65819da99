package app.wifi.connect;

import app.workout.model.DataUtils;
import k1.p;
import k1.w.b.l;
import k1.w.c.j;

/**
 * Continues the chain only when location was enabled; on false the attempt stops with no listener
 * call.
 */
public final class LocationEnabledCallback extends j implements l {
    public final k1.w.b.a onEnabled;

    @Override
    public Object invoke(Object it) {
        if (((Boolean) it).booleanValue()) {
            DataUtils.logDebug("Wifi : enabling location successful");
            this.onEnabled.invoke();
        } else {
            DataUtils.logDebug("Wifi : enabling location failed");
        }
        return p.a;
    }

    public LocationEnabledCallback(k1.w.b.a onEnabled) {
        super(1);
        this.onEnabled = onEnabled;
    }
}
