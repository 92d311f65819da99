package app.core.common.structure.data.api.schedule.requester;

import app.core.common.structure.base.api.Authenticator;
import app.core.common.structure.data.api.schedule.response.ScheduleResponseParser;
import app.core.common.structure.data.model.member.json.MemberJsonMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScheduleRequester {
    public Authenticator authenticator;
    public MemberJsonMapper memberJsonMapper;
    public ScheduleResponseParser responseParser;

}
