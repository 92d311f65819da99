/*
 * Response type holding the "result" array of schedules for getResult.
 */
package velrato.android.virtuagym.structure.domain.api.schedule.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleJsonModel;

import java.util.List;

@JsonObject
public class ScheduleApiResponse extends BaseApiResponse<ScheduleJsonModel> {
    @JsonField(name = "result")
    public List<ScheduleJsonModel> schedules;

    /**
     * Returns schedules directly, which is null when "result" was absent or not an array.
     */
    @Override
    public List<ScheduleJsonModel> getResult() {
        return schedules;
    }
}
