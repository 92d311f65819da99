package app.sync.tasks.home;

import app.db.club.ClubRepository;
import app.repository.goals.GoalRepository;
import club.rendalia.ClubDataSource;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubsDownload {
    public ClubDataSource dataSource;
    public GoalRepository goalRepository;
    public ClubRepository preferences;

}
