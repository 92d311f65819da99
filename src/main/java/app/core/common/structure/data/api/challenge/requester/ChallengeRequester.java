package app.core.common.structure.data.api.challenge.requester;

import app.core.common.structure.base.api.Authenticator;
import app.core.common.structure.data.api.challenge.response.ChallengeResponseParser;
import app.core.common.structure.data.api.shared.request.PaginationHelper;
import app.core.common.structure.data.model.challenge.ChallengeMapper;
import app.core.common.structure.data.model.json.JsonMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChallengeRequester {
    public Authenticator authenticator;
    public ChallengeMapper challengeMapper;
    public JsonMapper jsonMapper;
    public PaginationHelper paginationHelper;
    public ChallengeResponseParser responseParser;

}
