package app.data.leaderboards.remote;

import app.data.leaderboards.api.LeaderboardApi;
import app.mapper.leaderboards.LeaderboardMapper;
import app.paging.PagingLoader;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LeaderboardRemoteStore {
    public LeaderboardApi api;
    public UserProfile contextModule;
    public LeaderboardMapper mapper;
    public PagingLoader retrofitModule;

}
