package app.mapper.leaderboards;

import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LeaderboardMapper {
    public UserProfile contextModule;

}
