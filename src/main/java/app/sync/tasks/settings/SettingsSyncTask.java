package app.sync.tasks.settings;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SettingsSyncTask {
    public java.lang.Object sessionStore;
    public java.lang.Object settingsApi;
    public java.lang.Object settingsMapper;
    public java.lang.Object settingsStore;

}
