package app.core.common.structure.data.api.member.requester;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MemberRequester {
    public app.core.common.structure.base.api.Authenticator authenticator;
    public app.core.common.structure.data.api.member.response.MemberResponseParser responseParser;

}
