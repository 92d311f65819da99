package velrato.android.virtuagym.structure.domain.model.schedule;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/** One club schedule of the "result" list of GET club/%s/schedules: its id (a class's schedule_id) and name. */
@JsonObject
public class ScheduleJsonModel {
    public long id;
    public String name;
}
