/*
 * One heart-rate sample, an int rate and a long timestamp, read and written as "hr" and "ts".
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class HeartRateJsonModel {

    @JsonField
    public int heartRate;

    @JsonField
    public long timestamp;
}
