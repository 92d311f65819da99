/*
 * Holds an activity instance id and the tracked device data, kept as a raw string, under
 * snake_case JSON keys.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class ActivityHeartRateJsonModel implements JsonModel {

    @JsonField
    public long activityInstanceId;

    @JsonField
    public String trackedDeviceJsonData;
}
