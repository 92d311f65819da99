package app.sync.tasks.coach;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CoachPlanUpload {
    public java.lang.Object coachPlanStore;
    public app.mapper.coach.CoachPlanMapper mapper;
    public app.settings.SettingsDefaults settingsDefaults;

}
