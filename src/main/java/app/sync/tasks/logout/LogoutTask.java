package app.sync.tasks.logout;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LogoutTask {
    public app.workout.model.analytics.AnalyticsReset analyticsReset;
    public app.cleanup.jobs.Cleanable cleanable;
    public java.lang.Object coachStore;
    public java.lang.Object homeDao;
    public app.home.HomeSetupManager homeSetupManager;
    public app.db.club.ClubRepository preferences;
    public app.repository.profile.ProfileCache profileCache;
    public app.repository.profile.ProfileNotifier profileNotifier;
    public app.api.user.repository.UserRepository userRepository;

}
