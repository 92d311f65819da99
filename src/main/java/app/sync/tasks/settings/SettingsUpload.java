package app.sync.tasks.settings;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SettingsUpload {
    public java.lang.Object audioSettingsStore;
    public java.lang.Object languageSettingsStore;
    public java.lang.Object privacySettingsStore;
    public java.lang.Object reminderSettingsStore;
    public java.lang.Object settingsApi;
    public java.lang.Object trainingSettingsStore;
    public java.lang.Object unitSettingsStore;
    public java.lang.Object workoutSettingsStore;

}
