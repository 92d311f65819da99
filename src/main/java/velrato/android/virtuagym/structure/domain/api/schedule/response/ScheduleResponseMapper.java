package velrato.android.virtuagym.structure.domain.api.schedule.response;

/** Maps the schedule API's responses for the schedule requester. */
public final class ScheduleResponseMapper {
}
