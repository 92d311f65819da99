package app.data.achievements.definitions.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BrandedChallengeStore {
    public app.mapper.achievements.definitions.ChallengeMapper mapper;
    public app.paging.PagingLoader retrofitModule;
    public app.data.achievements.definitions.api.ChallengeSettings settings;

}
