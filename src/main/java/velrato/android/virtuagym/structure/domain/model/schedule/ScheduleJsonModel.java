package velrato.android.virtuagym.structure.domain.model.schedule;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/** One club schedule of the "result" list of GET club/%s/schedules (no field of it is read in the code). */
@JsonObject
public class ScheduleJsonModel {
}
