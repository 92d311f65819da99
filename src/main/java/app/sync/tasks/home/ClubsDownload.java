package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ClubsDownload {
    public club.rendalia.ClubDataSource dataSource;
    public app.repository.goals.GoalRepository goalRepository;
    public app.db.club.ClubRepository preferences;

}
