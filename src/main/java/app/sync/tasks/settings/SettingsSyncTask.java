package app.sync.tasks.settings;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SettingsSyncTask {
    public Object sessionStore;
    public Object settingsApi;
    public Object settingsMapper;
    public Object settingsStore;

}
