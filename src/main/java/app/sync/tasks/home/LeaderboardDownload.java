package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LeaderboardDownload {
    public app.profile.store.UserProfile contextModule;
    public app.repository.leaderboards.LeaderboardRepository leaderboardRepository;
    public app.data.leaderboards.remote.LeaderboardRemoteStore remoteStore;

}
