/*
 * Carries the heart rate session list parsed from "result"; its mapper reads only that key.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

import java.util.List;

/**
 * The activity heart rate sessions answer: its "result" list.
 */
@JsonObject
public class ActivityHeartRateApiResponse extends BaseApiResponse<ActivityHeartRateJsonModel> {
    /**
     * Null when the key is missing or its value is not an array.
     */
    @JsonField(name = "result")
    public List<ActivityHeartRateJsonModel> result;

    /**
     * Returns the list as parsed, without copying, so changes to it show in the field.
     */
    @Override
    public List<ActivityHeartRateJsonModel> getResult() {
        return result;
    }
}
