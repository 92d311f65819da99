package app.sync.tasks.settings;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SettingsUpload {
    public Object audioSettingsStore;
    public Object languageSettingsStore;
    public Object privacySettingsStore;
    public Object reminderSettingsStore;
    public Object settingsApi;
    public Object trainingSettingsStore;
    public Object unitSettingsStore;
    public Object workoutSettingsStore;

}
