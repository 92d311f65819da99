package app.sync.tasks.logout;

import app.api.user.repository.UserRepository;
import app.cleanup.jobs.Cleanable;
import app.db.club.ClubRepository;
import app.home.HomeSetupManager;
import app.repository.profile.ProfileCache;
import app.repository.profile.ProfileNotifier;
import app.workout.model.analytics.AnalyticsReset;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LogoutTask {
    public AnalyticsReset analyticsReset;
    public Cleanable cleanable;
    public Object coachStore;
    public Object homeDao;
    public HomeSetupManager homeSetupManager;
    public ClubRepository preferences;
    public ProfileCache profileCache;
    public ProfileNotifier profileNotifier;
    public UserRepository userRepository;

}
