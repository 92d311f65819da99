package app.sync.tasks.coach;

import app.settings.SettingsDefaults;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachPlanDownload {
    public Object coachPlanStore;
    public SettingsDefaults settingsDefaults;

}
