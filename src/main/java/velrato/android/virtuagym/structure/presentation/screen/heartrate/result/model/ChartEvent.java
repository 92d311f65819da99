/*
 * Immutable carrier for a finished measurement. Its fields are final and set once by the
 * constructor. The samples travel as a JSON string, and the class does not parse them.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.result.model;

import app.units.Duration;
import device.model.DeviceModel.DeviceType;

/** A finished heart rate measurement, published for the result chart. */
public class ChartEvent {
    public final String exerciseId;
    public final long activityDefinitionId;
    public final Duration duration;
    /**
     * Already serialized text. Readers parse it themselves.
     */
    public final String samplesJson;
    public final DeviceType deviceType;

    public ChartEvent(String exerciseId, long activityDefinitionId, Duration duration, String samplesJson,
            DeviceType deviceType) {
        this.exerciseId = exerciseId;
        this.activityDefinitionId = activityDefinitionId;
        this.duration = duration;
        this.samplesJson = samplesJson;
        this.deviceType = deviceType;
    }
}
