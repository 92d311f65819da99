package app.core.common.structure.data.api.member.requester;

import app.core.common.structure.base.api.Authenticator;
import app.core.common.structure.data.api.member.response.MemberResponseParser;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MemberRequester {
    public Authenticator authenticator;
    public MemberResponseParser responseParser;

}
