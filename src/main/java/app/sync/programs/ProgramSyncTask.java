package app.sync.programs;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgramSyncTask {
    public ProgramDownload download;
    public Object syncPreferences;

}
