package app.sync.tasks.coach;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachPlanDownload {
    public java.lang.Object coachPlanStore;
    public app.settings.SettingsDefaults settingsDefaults;

}
