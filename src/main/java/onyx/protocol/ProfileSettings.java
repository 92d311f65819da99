/*
 * Groups a measurement unit with a scale; both fields start null.
 */
package onyx.protocol;

import app.units2.MeasurementUnit;
import onyx.device.OnyxScale;

public final class ProfileSettings {

    public MeasurementUnit unit;
    public OnyxScale scale;
}
