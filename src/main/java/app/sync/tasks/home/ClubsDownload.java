package app.sync.tasks.home;

import app.db.club.ClubRepository;
import app.repository.goals.GoalRepository;
import club.rendalia.ClubDataSource;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubsDownload {
    public ClubDataSource dataSource;
    public GoalRepository goalRepository;
    public ClubRepository preferences;

}
