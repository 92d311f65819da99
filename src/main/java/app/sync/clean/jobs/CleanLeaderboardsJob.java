package app.sync.clean.jobs;

import app.repository.leaderboards.LeaderboardRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanLeaderboardsJob {
    public LeaderboardRepository leaderboardRepository;

}
