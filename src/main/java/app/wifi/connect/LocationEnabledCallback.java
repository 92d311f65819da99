/*
 * Receives the result of the location-enable request: on true it logs and runs the stored
 * follow-up action, and on false it only logs, so the connect flow stops there without notifying
 * any listener.
 */
package app.wifi.connect;

import app.workout.model.DataUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LocationEnabledCallback extends Lambda implements Function1 {
    public final Function0 onEnabled;

    @Override
    public Object invoke(Object it) {
        if (((Boolean) it).booleanValue()) {
            DataUtils.logDebug("Wifi : enabling location successful");
            this.onEnabled.invoke();
        } else {
            DataUtils.logDebug("Wifi : enabling location failed");
        }
        return Unit.INSTANCE;
    }

    public LocationEnabledCallback(Function0 onEnabled) {
        super(1);
        this.onEnabled = onEnabled;
    }
}
