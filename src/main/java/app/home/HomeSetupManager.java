package app.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeSetupManager {
    public java.lang.Object coachStore;
    public app.repository.homescreen.CustomHomeScreenDao customHomeScreenDao;
    public app.repository.datamapping.DataMapperCache dataMapperCache;
    public app.repository.datamapping.DataMapperDao dataMapperDao;
    public app.repository.goals.GoalDao goalDao;
    public java.lang.Object homeDao;
    public app.club.settings.ClubSettingsWriter settingsWriter;

}
