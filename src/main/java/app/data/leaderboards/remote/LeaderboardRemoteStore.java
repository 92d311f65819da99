package app.data.leaderboards.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LeaderboardRemoteStore {
    public app.data.leaderboards.api.LeaderboardApi api;
    public app.profile.store.UserProfile contextModule;
    public app.mapper.leaderboards.LeaderboardMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
