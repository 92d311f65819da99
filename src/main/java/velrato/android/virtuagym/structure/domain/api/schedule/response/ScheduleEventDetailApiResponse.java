/*
 * Response type whose "result" is a single schedule event. getResult wraps that event in a list to
 * match the list-based base type.
 */
package velrato.android.virtuagym.structure.domain.api.schedule.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ScheduleEventDetailApiResponse extends BaseApiResponse<ScheduleEventJsonModel> {
    /**
     * Builds a new list on each call, holding one element when scheduleEvent is set and none
     * otherwise, so the result is never null. Changing the returned list does not change
     * scheduleEvent.
     */
    @Override
    public List<ScheduleEventJsonModel> getResult() {
        List<ScheduleEventJsonModel> list = new ArrayList<>();

        if (scheduleEvent != null) {
            list.add(scheduleEvent);
        }

        return list;
    }

    @JsonField (name = "result")
    public ScheduleEventJsonModel scheduleEvent;
}
