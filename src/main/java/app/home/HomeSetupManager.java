package app.home;

import app.club.settings.ClubSettingsWriter;
import app.repository.datamapping.DataMapperCache;
import app.repository.datamapping.DataMapperDao;
import app.repository.goals.GoalDao;
import app.repository.homescreen.CustomHomeScreenDao;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeSetupManager {
    public Object coachStore;
    public CustomHomeScreenDao customHomeScreenDao;
    public DataMapperCache dataMapperCache;
    public DataMapperDao dataMapperDao;
    public GoalDao goalDao;
    public Object homeDao;
    public ClubSettingsWriter settingsWriter;

}
