package app.module.domain.api.schedule.requester;

import app.module.domain.api.schedule.request.ScheduleErrorHandler;
import app.module.domain.api.schedule.request.ScheduleRequestBuilder;
import app.module.domain.api.schedule.request.ScheduleResponseParser;
import common.core.data.api.ApiClient;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScheduleRequester {
    public ApiClient apiClient;
    public ScheduleErrorHandler errorHandler;
    public ScheduleRequestBuilder requestBuilder;
    public ScheduleResponseParser responseParser;

}
