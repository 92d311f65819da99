package app.core.common.structure.data.api.challenge.requester;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChallengeRequester {
    public app.core.common.structure.base.api.Authenticator authenticator;
    public app.core.common.structure.data.model.challenge.ChallengeMapper challengeMapper;
    public app.core.common.structure.data.model.json.JsonMapper jsonMapper;
    public app.core.common.structure.data.api.shared.request.PaginationHelper paginationHelper;
    public app.core.common.structure.data.api.challenge.response.ChallengeResponseParser responseParser;

}
