package velrato.android.virtuagym.structure.domain.api.schedule.response;

/** The request parameters of the schedule API. */
public final class ScheduleApiRequest {
}
