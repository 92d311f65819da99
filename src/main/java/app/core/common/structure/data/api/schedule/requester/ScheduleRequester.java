package app.core.common.structure.data.api.schedule.requester;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScheduleRequester {
    public app.core.common.structure.base.api.Authenticator authenticator;
    public app.core.common.structure.data.model.member.json.MemberJsonMapper memberJsonMapper;
    public app.core.common.structure.data.api.schedule.response.ScheduleResponseParser responseParser;

}
