package app.sync.tasks.coach;

import app.mapper.coach.CoachPlanMapper;
import app.settings.SettingsDefaults;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachPlanUpload {
    public Object coachPlanStore;
    public CoachPlanMapper mapper;
    public SettingsDefaults settingsDefaults;

}
