package app.sync.programs;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgramSyncTask {
    public ProgramDownload download;
    public Object syncPreferences;

}
