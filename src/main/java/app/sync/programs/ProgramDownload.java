package app.sync.programs;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgramDownload {
    public java.lang.Object programDao;
    public app.repository.programs.ProgramRepository programRepository;
    public app.data.sync.remote.ProgramRemoteStore remoteStore;

}
