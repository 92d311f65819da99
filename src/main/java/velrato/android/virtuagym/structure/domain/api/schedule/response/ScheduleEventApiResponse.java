/*
 * Response type whose "result" array of schedule events is returned by getResult.
 */
package velrato.android.virtuagym.structure.domain.api.schedule.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel;

import java.util.List;

@JsonObject
public class ScheduleEventApiResponse extends BaseApiResponse<ScheduleEventJsonModel> {
    /**
     * Returns the field directly, so the result is null when "result" was missing or not an array.
     */
    @Override
    public List<ScheduleEventJsonModel> getResult() {
        return scheduleEvents;
    }

    @JsonField (name = "result")
    public List<ScheduleEventJsonModel> scheduleEvents;
}
