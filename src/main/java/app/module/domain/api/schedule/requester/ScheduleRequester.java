package app.module.domain.api.schedule.requester;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScheduleRequester {
    public common.core.data.api.ApiClient apiClient;
    public app.module.domain.api.schedule.request.ScheduleErrorHandler errorHandler;
    public app.module.domain.api.schedule.request.ScheduleRequestBuilder requestBuilder;
    public app.module.domain.api.schedule.request.ScheduleResponseParser responseParser;

}
