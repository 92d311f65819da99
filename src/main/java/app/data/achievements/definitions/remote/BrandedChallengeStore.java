package app.data.achievements.definitions.remote;

import app.data.achievements.definitions.api.ChallengeSettings;
import app.mapper.achievements.definitions.ChallengeMapper;
import app.paging.PagingLoader;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BrandedChallengeStore {
    public ChallengeMapper mapper;
    public PagingLoader retrofitModule;
    public ChallengeSettings settings;

}
