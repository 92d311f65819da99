package velrato.android.virtuagym.structure.domain.api.schedule.response;

import app.data.api.ApiListParser;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel;

/** Reads the schedule events out of a schedule API response. */
public final class ScheduleApiResponseParser extends ApiListParser<ScheduleEventApiResponse, ScheduleEventJsonModel> {

    @Override
    public Class<ScheduleEventApiResponse> getResponseClass() {
        return ScheduleEventApiResponse.class;
    }
}
