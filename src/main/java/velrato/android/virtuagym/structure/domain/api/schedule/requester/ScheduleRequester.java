package velrato.android.virtuagym.structure.domain.api.schedule.requester;

import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleApiRequest;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleApiResponseParser;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleResponseMapper;

/** Asks the schedule API for schedule events: the user's credentials, the parser, the mapper, the request. */
public class ScheduleRequester {

    public Object credentialsDAO;

    public ScheduleApiResponseParser parser;

    public ScheduleResponseMapper mapper;

    public ScheduleApiRequest requestParams;
}
