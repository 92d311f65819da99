package app.sync.tasks.home;

import app.data.leaderboards.remote.LeaderboardRemoteStore;
import app.profile.store.UserProfile;
import app.repository.leaderboards.LeaderboardRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LeaderboardDownload {
    public UserProfile contextModule;
    public LeaderboardRepository leaderboardRepository;
    public LeaderboardRemoteStore remoteStore;

}
